/*
 * Resolves to null when the source reports itself nullable, otherwise to the value from
 * Defaults.fallback().
 */
package app.resolver

import Registry.host.Defaults
import Registry.host.ResolverHost

class NullableResolver(host: ResolverHost, private val source: NullableSource) : ResolverHost.Resolver(host)
{
    override fun resolve(host: ResolverHost): Any? =
        if (source.isNullable) null else Defaults.fallback()
}
