package com.didi.thirdpartylogin.base.onekey;

/** A one-key login provider: signs in with the phone number of the SIM. */
public abstract class AbsOneKeyLogin {
}
