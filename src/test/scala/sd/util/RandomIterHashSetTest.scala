/*
 * Tests that RandomIterHashSet iterates every element, null included, exactly once from a varying
 * start, and that doSome hands out at most n distinct members.
 */
package sd.util

import org.junit.Assert._
import org.junit.Test

class RandomIterHashSetTest {
  private def set(xs: String*) = { val s = new RandomIterHashSet[String]; s ++= xs; s }

  @Test def iteratesEachElementOnceFromVaryingStart(): Unit = {
    val s = set("a", "b", "c", "d", null)
    val runs = (1 to 1000).map(_ => s.iterator.toList)
    // Concatenating with an empty string turns null into "null", which sorts after "d".
    assertTrue(runs.forall(_.sortBy("" + _) == List("a", "b", "c", "d", null)))
    assertTrue(runs.map(_.head).distinct.size > 1)
  }

  @Test(expected = classOf[NoSuchElementException])
  def emptySetHasNoNext(): Unit = {
    val it = set().iterator
    assertFalse(it.hasNext)
    it.next()
  }

  @Test def doSomeAppliesToAtMostNDistinctElements(): Unit = {
    val s = set("a", "b", "c")
    def handed(n: Int) = { val got = List.newBuilder[String]; s.doSome(n, got += _); got.result() }
    val two = handed(2)
    assertTrue(two.size == 2 && two.distinct.size == 2 && two.forall(s))
    assertEquals(Nil, handed(0))
    assertEquals(Nil, handed(-1))
    // Asking for more than the set holds yields each member once.
    assertEquals(List("a", "b", "c"), handed(5).sorted)
  }
}
