/*
 * Resolves to null while the weather view model is stale, otherwise to the value from
 * Defaults.fallback().
 */
package app.resolver

import Registry.host.Defaults
import Registry.host.ResolverHost

class WeatherResolver(host: ResolverHost, private val weatherViewModel: WeatherViewModel) :
    ResolverHost.Resolver(host)
{
    override fun resolve(host: ResolverHost): Any? =
        if (weatherViewModel.isStale) null else Defaults.fallback()
}
