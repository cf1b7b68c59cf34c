package sharehost;

import android.content.Context;

import com.didi.onekeyshare.entity.OneKeyShareInfo;

import java.util.List;

/** The page that holds a share panel. */
public interface ShareHost {
    Context getContext();

    void updateShareInfos(List<OneKeyShareInfo> shareInfos);
}
