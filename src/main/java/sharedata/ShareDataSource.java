package sharedata;

import com.didi.onekeyshare.entity.OneKeyShareInfo;

import java.util.List;

/** The share contents a panel offers. */
public interface ShareDataSource {
    List<OneKeyShareInfo> getShareInfos();

    void setShareInfos(List<OneKeyShareInfo> shareInfos);
}
