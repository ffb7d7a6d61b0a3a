package net.rallaro

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.net.Proxy
import java.net.URI

class NoProxySelectorTest {
    @Test
    fun alwaysNoProxy() {
        assertEquals(listOf(Proxy.NO_PROXY), NoProxySelector.instance.select(URI("http://example.test/")))
        assertThrows(IllegalArgumentException::class.java) { NoProxySelector.instance.select(null) }
    }
}
