package s50

/** How the NAT64 check probes the network; the defaults read the link's own properties. */
internal class ProbeConfig
