package payorder

/**
 * What WebPagerContract.ViewModel.transaction emits for the page: the request id, the response
 * (null on failure) and the network name.
 */
typealias PayOrderTriple = Triple<Long, String?, String>
