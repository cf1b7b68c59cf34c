// Stand-in for the finance SDK's answer.
package com.xiaojukeji.finance.hebe.net.response;

public class HebeUnifyResponse {
}
