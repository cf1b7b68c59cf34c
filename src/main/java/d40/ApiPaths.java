/*
 * Collects API names as string constants; interface fields are implicitly public, static and
 * final. The values are dotted names grouped by prefix, such as pf.dss, dss.xuanwu.b, lj.dss.d and
 * kop.
 */
package d40;

public interface ApiPaths {
    String REPORT_BUMP_ALERT_API = "dss.xuanwu.b.reportBumpAlert";
    String GET_WARN_DATA_API = "dss.xuanwu.b.getDrivingWarnDataByLocation";
    String DISTRACTION_EXEMPT_API = "pf.dss.distractionExempt";
    String START_DISTRACTION_API = "pf.dss.startDistraction";
    String GET_RULE_INFO_API = "pf.dss.getRuleInfo";
    String REPORT_COLLISION_API = "pf.dss.reportCollision";
    String REPORT_RISK_BEHAVIOR_API = "pf.dss.reportRiskBehavior";
    String HEARTBEAT_IMU_API = "pf.dss.heartbeatWithIMU";
    /**
     * The only name here with the kop prefix rather than a dss one.
     */
    String KOP_TIME_API = "kop.time";
    String RIDE_SAFE_CALL_API = "lj.dss.d.rideSafeCall";
    String END_DISTRACTION_API = "pf.dss.endDistraction";
    String REPORT_DRIVER_INFO_API = "pf.dss.reportDriverInfo";
    String START_JOURNEY_API = "pf.dss.startJourney";
    String END_JOURNEY_API = "pf.dss.endJourney";
    String HEARTBEAT_API = "pf.dss.heatbeat";
    String UPLOAD_RISK_INFO_API = "pf.dss.uploadRiskInfo";
    String REPORT_DRIVING_RISK_API = "pf.dss.reportDrivingRisk";
    String RIDE_SAFE_POINTS_API = "lj.dss.d.rideSafePoints";
    String REPORT_SUDDEN_INFO_API = "pf.dss.reportSuddenInfo";
}
