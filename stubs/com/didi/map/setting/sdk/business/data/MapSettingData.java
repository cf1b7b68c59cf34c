// Stand-in for the map-setting SDK's settings record.
package com.didi.map.setting.sdk.business.data;

public class MapSettingData {
}
