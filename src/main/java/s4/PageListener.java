/*
 * Receives lists of parking info, then a signal that delivery has ended.
 */
package s4;

import java.util.List;

import parking.ParkingInfo;

public interface PageListener {

    /**
     * 停车数据回调
     */
    void onResult(List<ParkingInfo> parkingInfoList);

    /**
     * 停车回调结束
     */
    void onComplete();
}
