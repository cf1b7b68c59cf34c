package sharedata;

import com.didi.onekeyshare.entity.OneKeyShareInfo;

import java.util.List;

/** Keeps the share contents it was last given. */
public class DefaultShareDataSource implements ShareDataSource {
    private List<OneKeyShareInfo> shareInfos;

    @Override
    public List<OneKeyShareInfo> getShareInfos() {
        return shareInfos;
    }

    @Override
    public void setShareInfos(List<OneKeyShareInfo> shareInfos) {
        this.shareInfos = shareInfos;
    }
}
