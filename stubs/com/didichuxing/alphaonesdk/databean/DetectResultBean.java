// Stand-in for the detection SDK's result.
package com.didichuxing.alphaonesdk.databean;

public class DetectResultBean {
}
