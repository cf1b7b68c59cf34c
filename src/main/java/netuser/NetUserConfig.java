/*
 * Supplied by the host through NetDependencies.getUserConfig: a switch, the uid, one URL and two
 * lists.
 */
package netuser;

import java.util.List;

/**
 * The user and the hosts and URLs the new request client serves.
 */
public interface NetUserConfig {
    String getUid();

    String getUrl();

    boolean isEnabled();

    List<String> getHostList();

    List<String> getUrlList();
}
