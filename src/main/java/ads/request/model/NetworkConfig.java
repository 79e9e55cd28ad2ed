/*
 * Holds a fixed set of network request settings: sleep, validateParallel, bulkResponse,
 * numOfRedirect, maxRedirectTime and a list of ConfigParams. Values are set once by the
 * constructor and read through the getters or the positional componentN accessors. copy builds a
 * new instance after checking the list with Checks, and copyWithDefaults fills chosen arguments
 * from an existing instance by bit mask before handing them to copy. hashCode mixes all six
 * fields, while equals compares the five scalars directly and the lists through a separate call.
 */
package ads.request.model;

import com.startapp.common.c.f;

import java.util.ArrayList;
import java.util.List;

import obfuscator.strings.StringDecryptor;
import obfuscator.runtime.Dispatcher;

import android.support.annotation.NonNull;

import app.util.location.LocationUtil;
import app.util.core.classes.Checks;

public final class NetworkConfig {
  // Not read by this class; the annotation names the list's element type
  @f(b = ArrayList.class, c = ConfigParams.class)
  @NonNull
  private List<ConfigParams> validationItems;
  private final long sleep;
  public final long getSleep() {
    return this.sleep;
  }
  private final int validateParallel;
  public final int getValidateParallel() {
    return this.validateParallel;
  }
  private final boolean bulkResponse;
  public final boolean getBulkResponse() {
    return this.bulkResponse;
  }
  private final int numOfRedirect;
  public final int getNumOfRedirect() {
    return this.numOfRedirect;
  }
  private final long maxRedirectTime;
  public final long getMaxRedirectTime() {
    return this.maxRedirectTime;
  }
  /**
   * Raw List type, returned unchecked as List<ConfigParams> by getValidation and component6.
   */
  private final List validation;
  @NonNull
  public final List<ConfigParams> getValidation() {
    return this.validation;
  }
  
  /**
   * Stores the list reference as given, without copying it, so later changes to the caller's list
   * show through getValidation.
   */
  public NetworkConfig(long sleep, int validateParallel, boolean bulkResponse, int numOfRedirect, long maxRedirectTime, @NonNull List<ConfigParams> validation) {
    Dispatcher.obfuscate(766, null, new Object[]{validation, StringDecryptor.decryptString("096798dffe64004915b0247d4be754e6")});
    this.sleep = sleep;
    this.validateParallel = validateParallel;
    this.bulkResponse = bulkResponse;
    this.numOfRedirect = numOfRedirect;
    this.maxRedirectTime = maxRedirectTime;
    this.validation = validation;
  }
  
  public NetworkConfig() {
    // Every number becomes zero, the flag false, and the list comes from
    // LocationUtil.defaultList().
    this(0L, 0, false, 0, 0L, LocationUtil.defaultList());
  }
  
  /**
   * component1 to component6 return the fields in constructor order, for positional unpacking.
   */
  public final long component1() {
    return this.sleep;
  }
  
  public final int component2() {
    return this.validateParallel;
  }
  
  public final boolean component3() {
    return this.bulkResponse;
  }
  
  public final int component4() {
    return this.numOfRedirect;
  }
  
  public final long component5() {
    return this.maxRedirectTime;
  }

  @NonNull
  public final List<ConfigParams> component6() {
    return this.validation;
  }

  @NonNull
  public final NetworkConfig copy(long sleep, int validateParallel, boolean bulkResponse, int numOfRedirect, long maxRedirectTime, @NonNull List<ConfigParams> validation) {
    // Checks checks the list before a new instance is built.
    Checks.checkNotNullFromCaller(validation, StringDecryptor.decryptString("096798dffe64004915b0247d4be754e6"));

    return new NetworkConfig(sleep, validateParallel, bulkResponse, numOfRedirect, maxRedirectTime, validation);
  }

  // Each set bit in mask takes that argument from networkConfig instead
  @NonNull
  public static NetworkConfig copyWithDefaults(NetworkConfig networkConfig, long sleep, int validateParallel, boolean bulkResponse, int numOfRedirect, long maxRedirectTime, List validation, int mask, Object marker) {
    // Example: mask 5 (bits 1 and 4) keeps sleep and bulkResponse from networkConfig and uses the
    // passed validateParallel, numOfRedirect, maxRedirectTime and validation; marker is not read.
    if((mask & 1) != 0) {
      sleep = networkConfig.sleep;
    }

    if((mask & 2) != 0) {
      validateParallel = networkConfig.validateParallel;
    }

    if((mask & 4) != 0) {
      bulkResponse = networkConfig.bulkResponse;
    }

    if((mask & 8) != 0) {
      numOfRedirect = networkConfig.numOfRedirect;
    }

    if((mask & 16) != 0) {
      maxRedirectTime = networkConfig.maxRedirectTime;
    }

    if((mask & 32) != 0) {
      validation = networkConfig.validation;
    }

    // Goes through copy, so a null validation still reaches the Checks call there.
    return networkConfig.copy(sleep, validateParallel, bulkResponse, numOfRedirect, maxRedirectTime, validation);
  }
  
  @Override
  public String toString() {
    // Joins each field between string constants in constructor order; the list prints through its
    // own toString.
    return StringDecryptor.decryptString("17e4ca0108b2e85748408ec404adb430559d032bd654f356b346aafa65c45efd") + this.sleep + StringDecryptor.decryptString("2691b3a24a74f49a23a17653524c04e604a3730acd679e21fdf96d81ce58938e") + this.validateParallel + StringDecryptor.decryptString("e250fa905c1081937a3d81f80aa8f84a") + this.bulkResponse + StringDecryptor.decryptString("780ec2cf44e2619919a1bfd7a1b82781559d032bd654f356b346aafa65c45efd") + this.numOfRedirect + StringDecryptor.decryptString("791ebeccd4d4533776719da2084359d4b230488a9996c91532e6b279b215111a") + this.maxRedirectTime + StringDecryptor.decryptString("7d6878e7de347191c994af42b0e680e3") + this.validation + StringDecryptor.decryptString("0666e520e811b14908338d5b62c686f4");
  }
  
  @Override
  public int hashCode() {
    // Each long is folded to an int by XORing its high 32 bits into the low 32, then fields are
    // mixed by multiply-by-31; e.g. sleep 0x100000005 folds to 1 ^ 5 = 4.
    int result = (int)(this.sleep ^ this.sleep >>> 32) * 31 + this.validateParallel;
    // true counts as 1 and false as 0.
    int bulk = this.bulkResponse ? 1 : 0;
    result = ((result * 31 + bulk) * 31 + this.numOfRedirect) * 31 + (int)(this.maxRedirectTime >>> 32 ^ this.maxRedirectTime);
    // A null list adds 0.
    return result * 31 + (this.validation != null ? this.validation.hashCode() : 0);
  }

  @Override
  public boolean equals(Object o) {
    // The same reference returns true at once; null or a non-NetworkConfig returns false.
    if (this != o) {
      if (o instanceof NetworkConfig) {
        NetworkConfig other = (NetworkConfig) o;
        // The five scalars are compared first with ==, so the list comparison runs only when all
        // of them match.
        if (this.sleep == other.sleep && this.validateParallel == other.validateParallel
            && this.bulkResponse == other.bulkResponse && this.numOfRedirect == other.numOfRedirect
            && this.maxRedirectTime == other.maxRedirectTime
            && (Boolean) Dispatcher.obfuscate(767, null, new Object[]{this.validation, other.validation})) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
}
