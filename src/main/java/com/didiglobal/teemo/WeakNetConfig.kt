package com.didiglobal.teemo

import ranges.Ranges

// 各项配置读取时不低于各自的下限
internal class WeakNetConfig {
    //请求失败时使用的rtt值
    var failedRequestRTT = 7000
        get() = Ranges.atLeast(1000, field)

    //可用于rtt计算的最大数据量
    val rttMaxCache = 30
        get() = Ranges.atLeast(10, field)

    //rtt数据半衰期
    val rttHalfLife = 15000
        get() = Ranges.atLeast(5000, field)

    //传输的rtt系数
    val transRTTCoefficient = 1.0
        get() = Ranges.atLeast(1.0 / 10, field)

    //http rtt阈值
    var httpRttThreshold = 500
        get() = Ranges.atLeast(100, field)

    //传输rtt阈值
    var transRttThreshold = 500
        get() = Ranges.atLeast(100, field)

    //传输rtt更新间隔
    var updateInterval = 7000
        get() = Ranges.atLeast(1_000, field)

    //更新传输rtt时使用的rtt数量
    var updateRttCount = 10
        get() = Ranges.atLeast(5, field)

    //传输rtt的评分过滤值
    var updateRttDiff = 10
        get() = Ranges.atLeast(5, field)

    //有效rtt时间的上限
    var rttEffectiveTimeMax = 10000
        get() = Ranges.atLeast(1_000, field)

    //有效rtt数据的下行大小限制
    var httpRttEffectiveBodySize = 524288
        get() = Ranges.atLeast(1024, field)
}
