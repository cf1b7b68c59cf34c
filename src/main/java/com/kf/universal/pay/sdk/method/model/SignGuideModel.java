package com.kf.universal.pay.sdk.method.model;

/** A prompt to sign up for a pay method. */
public class SignGuideModel {
}
