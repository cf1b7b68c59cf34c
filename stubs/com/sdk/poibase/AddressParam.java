// Stand-in for the POI base's address-page params: who asks and for which address.
package com.sdk.poibase;

public class AddressParam<T, U> implements Cloneable {
    public boolean isGlobalRequest;
    public int addressType;
    public UserInfoCallback userInfoCallback;

    @Override
    @SuppressWarnings("unchecked")
    public AddressParam<T, U> clone() {
        try {
            return (AddressParam<T, U>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Gives the signed-in user. */
    public interface UserInfoCallback {
        String getUid();

        String getToken();
    }
}
