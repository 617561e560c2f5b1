/*
 * RequestParams subtype with no added members; createCommonParams instantiates it.
 */
package pl.prinodex.gmapi.httprequests;

import pl.prinodex.gmapi.utils.RequestParams;

public class HttpGmRequestParams extends RequestParams {
}
