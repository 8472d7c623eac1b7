/*
 * Each Resolver keeps the host it was built for and resolves against a passed host.
 */
package Registry.host

/**
 * Hands itself to the resolvers built for it; each resolver gives its value for the host.
 */
class ResolverHost {

    abstract class Resolver(val host: ResolverHost) {
        abstract fun resolve(host: ResolverHost): Any?
    }
}
