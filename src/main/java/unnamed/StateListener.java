/*
 * Listener for integer state changes, with three named states valued 1 to 3.
 */
package unnamed;

public interface StateListener {
  int STATE_1 = 1;
  int STATE_2 = 2;
  int STATE_3 = 3;
  
  void onStateChanged(int state);
}
