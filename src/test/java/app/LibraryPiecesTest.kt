/*
 * Checks small library classes under Robolectric with a plain Application, each test building its
 * objects directly and asserting exact results. Suspending code is driven synchronously with
 * startCoroutine. Lifecycle-bound pieces use a ComponentActivity set up by Robolectric as their
 * owner.
 */
package app

import android.graphics.PointF
import android.view.animation.Interpolator
import androidx.activity.ComponentActivity
import app.adapter.ext.HostReceiver
import app.adapter.ext.wrapAdapter
import app.collect.DisplayUtils
import app.collect.ResultFilter
import app.collect.TipDialog as Upstream
import app.core.base.adapter.base.BaseQuickAdapter
import app.resolver.NullableResolver
import app.resolver.NullableSource
import app.resolver.WeatherResolver
import app.resolver.WeatherViewModel
import app.web.anim.IntEvaluator
import app.web.anim.NetSpeedViewModel
import app.web.anim.TipDialog
import app.web.live.SingleLiveEvent
import app.window.adapter.*
import app.window.decorator.layout.MetricsCalculatorFunctions
import Registry.host.Defaults
import Registry.host.ResolverHost
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LibraryPiecesTest {

    @Test
    fun tipDialogOffsetsTheInterpolatedPointAndNeedsAValue() {
        // The frame runs from (0,0) to (10,20) at fraction 0.5, which gives (5,10). The evaluator
        // adds its (1,1) offset to reach (6,11). One built without an offset throws
        // IllegalArgumentException on evaluate.
        val frame = NetSpeedViewModel(PointF(0f, 0f), PointF(10f, 20f), 0.5f)
        assertEquals(PointF(6f, 11f), TipDialog(PointF(1f, 1f)).evaluate(frame))
        assertThrows(IllegalArgumentException::class.java) { TipDialog().evaluate(frame) }
    }

    @Test
    fun intEvaluatorGoesThroughItsInterpolator() {
        // The interpolator squares the fraction, so 0.5 becomes 0.25 and the 0-to-100 range yields
        // 25 instead of 50.
        val squared = IntEvaluator(0, 100, Interpolator { it * it })
        assertEquals(25, squared.evaluate(NetSpeedViewModel(0, 0, 0.5f)))
    }

    @Test
    fun singleLiveEventGivesEachValueToOneObserverOnce() {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val event = SingleLiveEvent<String>()
        val got = mutableListOf<String>()
        // Only the first observer receives values, each once. The second observer and the late
        // third see nothing, so got holds only a1 and a2.
        event.observe(owner) { got += "a$it" }
        event.observe(owner) { got += "b$it" }
        event.value = "1"
        event.value = "2"
        event.observe(owner) { got += "c$it" }
        assertEquals(listOf("a1", "a2"), got)
    }

    @Test
    fun resultFilterPassesOnlyAcceptedItems() {
        val upstream = object : Upstream<Int> {
            override suspend fun collect(collector: DisplayUtils<Int>) = (1..5).forEach { collector.emit(it) }
        }
        val got = mutableListOf<Int>()
        val block: suspend () -> Unit = {
            ResultFilter(upstream) { it % 2 == 0 }.collect(object : DisplayUtils<Int> {
                override suspend fun emit(value: Int) { got += value }
            })
        }
        // Starts the suspending block on the calling thread with an empty context. getOrThrow
        // rethrows any failure, so an error fails the test instead of being lost.
        block.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
        assertEquals(listOf(2, 4), got)
    }

    @Test
    fun registriesSortNullsFirstAndFilterAgainstTheCalculator() {
        // Three registries whose holders carry b, null and a. Both comparators put null first and
        // then sort alphabetically.
        val regs: List<WindowHelpers.Registry<*>> = listOf("b", null, "a").map { WindowHelpers.Registry<Any>(WindowHelpers.Holder(it)) }
        val names = { list: List<WindowHelpers.Registry<*>> -> list.map { it.holder.overrideDecorator } }
        assertEquals(listOf(null, "a", "b"), names(regs.sortedWith(RegistryComparator<Any>())))
        assertEquals(listOf(null, "a", "b"), names(regs.sortedWith(RegistryComparatorCopy<Any>())))
        // With the shared calculator's decorator set to a, the filter drops the a registry and
        // keeps the null one. After ResetCalculator the null one is dropped instead, and both
        // named ones pass.
        WindowHelpers.calculator().decorator = "a"
        assertEquals(listOf("b", null), names(regs.filter { RegistryFilter(it) }))
        ResetCalculator()
        assertEquals(listOf("b", "a"), names(regs.filter { RegistryFilter(it) }))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The metrics calculator reports non-empty window bounds for an activity that has been set
        // up.
        assertFalse(MetricsCalculatorFunctions.getOrCreate().computeCurrentWindowMetrics(activity).bounds.isEmpty)
    }

    @Test
    fun resolversGiveNullOrTheFallback() {
        val host = ResolverHost()
        // A source built with true makes each resolver return null. A source built with false
        // makes it return the very object that Defaults.fallback() gives.
        assertNull(NullableResolver(host, NullableSource(true)).resolve(host))
        assertSame(Defaults.fallback(), NullableResolver(host, NullableSource(false)).resolve(host))
        assertNull(WeatherResolver(host, WeatherViewModel(true)).resolve(host))
        assertSame(Defaults.fallback(), WeatherResolver(host, WeatherViewModel(false)).resolve(host))
    }

    @Test
    fun wrapAdapterMakesANewHolderEachCall() {
        val adapter = BaseQuickAdapter()
        // Each wrapAdapter call yields a distinct holder that keeps the given adapter by
        // reference.
        val first = HostReceiver().wrapAdapter(adapter)
        assertNotSame(first, HostReceiver().wrapAdapter(adapter))
        assertSame(adapter, first.adapter)
    }
}
