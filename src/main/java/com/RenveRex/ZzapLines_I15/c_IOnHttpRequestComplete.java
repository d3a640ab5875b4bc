/*
 * Callback that bb_asyncevent.g_UpdateAsyncEvents runs for each finished request.
 */
package com.RenveRex.ZzapLines_I15;

interface c_IOnHttpRequestComplete{
	public void p_OnHttpRequestComplete(c_HttpRequest t_request);
}
