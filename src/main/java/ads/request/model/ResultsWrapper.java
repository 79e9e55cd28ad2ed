/*
 * Wraps a list of SessionState results in a holder with a getter, a component1 accessor, copy and
 * copyWithDefaults, plus toString, hashCode and equals built on that list. The constructor stores
 * the list reference without copying it.
 */
package ads.request.model;

import com.startapp.common.c.f;

import java.util.ArrayList;
import java.util.List;

import obfuscator.strings.StringDecryptor;
import obfuscator.runtime.Dispatcher;

import android.support.annotation.NonNull;

public final class ResultsWrapper {
  // Not read by this class; the annotation names the list's element type
  @f(b = ArrayList.class, c = SessionState.class)
  @NonNull
  private List<SessionState> resultItems;

  /**
   * Raw List type, returned unchecked as List<SessionState>.
   */
  private final List results;

  @NonNull
  public final List<SessionState> getResults() {
    return this.results;
  }

  public ResultsWrapper(@NonNull List<SessionState> results) {
    Dispatcher.obfuscate(842, null, new Object[]{results, StringDecryptor.decryptString("89e4fd230a540ed990196b40701a80fd")});
    this.results = results;
  }

  // Bit 0 of mask takes the list from resultsWrapper instead
  @NonNull
  public static ResultsWrapper copyWithDefaults(ResultsWrapper resultsWrapper, List results, int mask, Object marker) {
    // Example: mask 1 reuses resultsWrapper's list and ignores the passed one; mask 0 keeps the
    // passed list; marker is not read.
    if((mask & 1) != 0) {
      results = resultsWrapper.results;
    }

    return (ResultsWrapper) Dispatcher.obfuscate(843, resultsWrapper, new Object[]{results});
  }

  @NonNull
  public final List<SessionState> component1() {
    return this.results;
  }

  @NonNull
  public final ResultsWrapper copy(@NonNull List<SessionState> results) {
    Dispatcher.obfuscate(844, null, new Object[]{results, StringDecryptor.decryptString("89e4fd230a540ed990196b40701a80fd")});
    return new ResultsWrapper(results);
  }

  @Override
  public String toString() {
    // Prints the list through its own toString between two string constants.
    return StringDecryptor.decryptString("74993c7ec4446e217cda4c8d9138def9f76af4787c5a79f49b5791e6b03db194") + this.results + StringDecryptor.decryptString("0666e520e811b14908338d5b62c686f4");
  }

  @Override
  public int hashCode() {
    // The hash is the list's own hash, or 0 for a null list.
    return this.results != null ? this.results.hashCode() : 0;
  }

  @Override
  public boolean equals(Object o) {
    // The same reference returns true at once; null or any other type returns false.
    if (this != o) {
      if (o instanceof ResultsWrapper) {
        ResultsWrapper other = (ResultsWrapper) o;
        if ((Boolean) Dispatcher.obfuscate(845, null, new Object[]{this.results, other.results})) {
          return true;
        }
      }
      return false;
    }

    return true;
  }
}
