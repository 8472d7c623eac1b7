package app.resolver

/** Says whether a value may be left null. */
class NullableSource(val isNullable: Boolean)
