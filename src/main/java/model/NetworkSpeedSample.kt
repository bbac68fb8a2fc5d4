package model

/**
 * One sample of the network's speed, its three parts as text.
 */
class NetworkSpeedSample(val first: String, val second: String, val third: String)
