/*
 * RequestParams subtype declaring no members of its own; all behaviour is inherited.
 */
package pl.prinodex.gmapi.requests;

import pl.prinodex.gmapi.utils.RequestParams;

public class RpcGmRequestParams extends RequestParams {
}
