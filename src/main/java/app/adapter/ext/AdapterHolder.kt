package app.adapter.ext

import app.core.base.adapter.base.BaseQuickAdapter

/** Holds one adapter. */
class AdapterHolder(val adapter: BaseQuickAdapter)
