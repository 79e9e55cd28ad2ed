package app.animation.model;

import org.json.JSONObject;

import obfuscator.strings.StringDecryptor;
import obfuscator.runtime.Dispatcher;

public class StateSpec {

  private final Mode startState;
  private final Mode endState;
  private final boolean reverse;

  private Mode cachedStartState;
  private Mode cachedEndState;
  private boolean cachedReverse;

  private Mode pendingStartState;
  private Mode pendingEndState;
  private Mode fallbackEndState;

  /**
   * A null end state is stored as Mode.NONE, so endState is never null afterwards. A null start
   * state is kept as is.
   */
  private StateSpec(Mode startState, Mode endState, boolean reverse) {
    this.startState = startState;
    this.endState = endState == null ? Mode.NONE : endState;
    this.reverse = reverse;
  }

  /**
   * Only startState goes to the dispatcher with a message. endState may be null because the
   * constructor replaces it.
   */
  public static StateSpec create(Mode startState, Mode endState, boolean reverse) {
    Dispatcher.obfuscate(173, null, new Object[]{startState, StringDecryptor.decryptString("63783476dccc606279378cd8ff9c68a54b1bbd33d133a27be44fdac712f52676")});
    Dispatcher.obfuscate(174, null, new Object[]{startState});
    return new StateSpec(startState, endState, reverse);
  }

  /**
   * Only Mode.ACTIVE counts, so a null or any other start state gives false.
   */
  public boolean isStartState() {
    return Mode.ACTIVE == startState;
  }

  public boolean isEndState() {
    return Mode.ACTIVE == endState;
  }

  /**
   * A new object is built on each call. The end entry is never null, but the start entry can be.
   */
  public JSONObject toJson() {
    JSONObject result = new JSONObject();
    Dispatcher.obfuscate(175, null, new Object[]{result, StringDecryptor.decryptString("35488c626b4a5b5d3ef3f6bde85ed9de"), startState});
    Dispatcher.obfuscate(176, null, new Object[]{result, StringDecryptor.decryptString("b38ef58ffa6a91a01b1fa7540329561b559d032bd654f356b346aafa65c45efd"), endState});
    Dispatcher.obfuscate(177, null, new Object[]{result, StringDecryptor.decryptString("cdfec8f4fd67b5ff30bb7bc7d7f5988971604c3d22c1a0d32bc59e759ab418a2"), reverse});
    return result;
  }
}
