package sd.util

import scala.collection.mutable

final class RandomIterHashSet[A] extends mutable.HashSet[A] {

  override def iterator = new Iterator[A] {
    private[this] val pivot = scala.util.Random.nextInt(table.length)
    // Starts just below the pivot and walks downward, wrapping, so the pivot slot comes last.
    private[this]  var i = pivot-1
    // slots still to visit, the pivot slot included
    private[this] var left = table.length
    
    norm()
    
    //
    // i = -1;             norm() => i = table.length-1
    // i = 0;              norm() => i = 0
    // i = table.length;   norm() => i = table.length
    // i = table.length+1; norm() => i = table.length+1
    //
    private[this] def norm() {
      if(i < 0) i = table.length-1
    }

    private[this]  def _next() {
      i -= 1
      left -= 1
      norm()
    }

    def hasNext: Boolean = {
      // Each skipped empty slot uses up one of left, so the scan stops after one full lap.
      while(left > 0 && table(i) == null)
        _next()
      left > 0
    }

    def next(): A =
      if (!hasNext) Iterator.empty.next()
      else {
        val ret = table(i)
        _next()
        entryToElem(ret)
      }
  }
  
  /**
   * Applies f to at most numUserToDo elements; zero or negative does nothing.
   */
  def doSome[U](numUserToDo: Int, f: A => U): Unit = {
    var n = numUserToDo
    val i = iterator
    while (n > 0 && i.hasNext) {
      n -= 1
      f(i.next())
    }
  }
}
