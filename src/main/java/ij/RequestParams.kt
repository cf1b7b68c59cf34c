package ij

/** Which message page to load: the tab, how (1: append the next page, 2: fall back to cache) and which page. */
data class RequestParams(val tabType: Int, val refreshType: Int, val pageNumber: Int)
