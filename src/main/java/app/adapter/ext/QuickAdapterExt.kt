/*
 * Extension on HostReceiver that wraps a BaseQuickAdapter in a fresh AdapterHolder per call.
 */
package app.adapter.ext

import app.core.base.adapter.base.BaseQuickAdapter

fun HostReceiver.wrapAdapter(baseQuickAdapter: BaseQuickAdapter): AdapterHolder {
    return AdapterHolder(baseQuickAdapter)
}
