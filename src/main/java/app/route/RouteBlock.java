package app.route;

/**
 * 路由数据块类
 */
public class RouteBlock {
    public int type;            // 数据块类型
    public byte[] data;         // 数据内容
    public boolean compressed;  // 是否已压缩
    public long startTime;      // 开始时间
    public long endTime;        // 结束时间
    public String token;        // 令牌
    public int level;          // 级别
    public int version;        // 版本号
    public int sequence;       // 序列号
    public int dataLength;     // 数据长度
    public String routeId;     // 路由ID
    public String name;        // 名称
    public int status;         // 状态
    public long timestamp;     // 时间戳
    public int priority;       // 优先级
    public int count;          // 计数
}
