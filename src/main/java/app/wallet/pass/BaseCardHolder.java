/*
 * Builds a Customizer for a provider registry: onReceive hands the registry to resolve, which
 * takes the first registry AuthResult that has a matching session, has not expired and offers the
 * DEFAULT provider. If no result qualifies, resolve falls back to the DEFAULT method list when
 * isEnabled() allows it, and returns an empty Customizer otherwise. The result is then adjusted in
 * a fixed order: the readiness check, then the proxy check that isEnabled(registry) gates, then
 * the active check. The last two read the serviceState and serviceProxy captured at construction.
 */
package app.wallet.pass;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.base.ProviderRegistry;
import app.callbacks.CardCallback;
import app.cipher.AuthResult;
import app.log.Logger2;
import app.receiver.ServiceProxy;
import app.session8.ServiceState;
import app.session8.SessionState;
import app.session9.AuthenticationManager;
import app.session9.AuthenticationSession;
import app.session9.CheckMode;

public abstract class BaseCardHolder implements CardCallback<Customizer> {

   private static char cipherA;
   private static char cipherB;
   private static char cipherC;
   private static char cipherD;

   /**
    * When isEnabled(registry) holds, resolve checks this proxy's AuthResult, and refreshes the
    * result instead when the proxy is null. The inactive-state mark is also applied only while
    * this is non-null.
    */
   public final ServiceProxy serviceProxy;
   /**
    * Looked up once from SessionState for the constructor's context; isReady and isActive compare
    * against it on every call.
    */
   public final ServiceState serviceState;

   private static int counter = 0;
   private static int nextCounter = 1;

   static {
      initCipher();
      KeyEvent.keyCodeFromString("");
      int next = counter + 99;
      nextCounter = next % 128;
      int parity = next % 2;
   }


   /**
    * Passes the registry straight to resolve and returns its Customizer unchanged.
    */
   @Override public final Customizer onReceive(ProviderRegistry registry) {
      int next = counter + 103;
      nextCounter = next % 128;
      int parity = next % 2;
      Customizer result = this.resolve(registry);
      int after = nextCounter + 1;
      counter = after % 128;
      int afterParity = after % 2;
      return result;
   }

   public BaseCardHolder(Context context, ServiceProxy serviceProxy) {
      this.serviceProxy = serviceProxy;
      this.serviceState = SessionState.getInstance(context);
   }

   // Picks the first valid authentication result, else falls back to the available methods.
   public final Customizer resolve(ProviderRegistry registry) {
      int fallback = 0;
      Gravity.getAbsoluteGravity(0, 0);
      AuthenticationManager manager = AuthenticationManager.getInstance();
      // One timestamp serves every expiry check in this call, so registry results and the proxy
      // result are judged at the same instant.
      Date now = new Date();
      Customizer result;
      if (registry != null) {
         // Results are walked in the registry's order. One is skipped when no session matches it,
         // when it has expired against that session's view, or when the session lacks the DEFAULT
         // provider; the first one passing all three ends the walk.
         Iterator<AuthResult> iterator = registry.getResults().iterator();
         while (true) {
            if (iterator.hasNext()) {
               AuthResult authResult = iterator.next();
               AuthenticationSession session = manager.findMethod(authResult);
               if (session == null
                   || authResult.isExpired(session.customizeView(), now)
                   || !session.hasProvider(CheckMode.DEFAULT)) {
                  int next = counter + 37;
                  nextCounter = next % 128;
                  int parity = next % 2;
                  continue;
               }
               Logger2.log();
               result = Customizer.fromResult(authResult);
            } else {
               result = null;
            }
            if (result == null) {
               // The 1/0 encoding makes this test true exactly when isEnabled() is false, so no
               // fallback list is built and an empty Customizer is returned.
               if ((this.isEnabled() ? 1 : 0) != 1) {
                  result = Customizer.empty();
                  break;
               }
               int next = counter + 71;
               nextCounter = next % 128;
               if (next % 2 != 0) {
                  Logger2.log();
                  result = Customizer.fromAuthMethods(loadAuthMethods());
                  break;
               }
               Logger2.log();
               Customizer.fromAuthMethods(loadAuthMethods());
               Object nothing = null;
               nothing.hashCode();
            }
            break;
         }
      } else if (this.isEnabled()) {
         int next = counter + 111;
         nextCounter = next % 128;
         int parity = next % 2;
         Logger2.log();
         result = Customizer.fromAuthMethods(loadAuthMethods());
      } else {
         result = Customizer.empty();
      }

      // Applied only when a registry was given; with a null registry the not-ready mark is never
      // set.
      if (!this.isReady() && registry != null) {
         Logger2.log();
         result.markNotReady();
      }

      // fallback stays 0, so this test reduces to isEnabled(registry).
      if ((this.isEnabled(registry) ? 1 : fallback) == 1) {
         int next = counter + 105;
         int reduced = next % 128;
         nextCounter = reduced;
         int parity = next % 2;
         ServiceProxy proxy = this.serviceProxy;
         if (proxy != null) {
            reduced += 51;
            counter = reduced % 128;
            int proxyParity = reduced % 2;
            AuthResult authResult = proxy.values();
            AuthenticationSession session = manager.findMethod(authResult);
            // These are the same three checks as in the registry walk. A proxy result that fails
            // any of them marks the result unavailable, and one that passes leaves it as it is.
            if (session != null
                && !authResult.isExpired(session.customizeView(), now)
                && session.hasProvider(CheckMode.DEFAULT)) {
               Logger2.log();
            } else {
               Logger2.log();
               result.markUnavailable();
            }
         } else {
            // With no proxy there is nothing to check, so the result is refreshed instead.
            Logger2.log();
            result.refresh();
         }
      }

      // Runs last, so an inactive state marks the result unavailable even when the proxy check
      // accepted it.
      if (!this.isActive() && this.serviceProxy != null) {
         Logger2.log();
         result.markUnavailable();
      }

      return result;
   }

   /**
    * When it returns normally, the answer is true only if serviceState is neither BLOCKED nor
    * PENDING; otherwise it logs and returns false.
    */
   protected final boolean isReady() {
      int next = counter + 111;
      nextCounter = next % 128;
      if ((next % 2 == 0 ? 1 : 0) == 0) {
         if (this.serviceState != ServiceState.BLOCKED) {
            int inner = nextCounter + 17;
            counter = inner % 128;
            if ((inner % 2 != 0 ? 90 : 4) != 4) {
               ServiceState pending = ServiceState.PENDING;
               Object nothing = null;
               nothing.hashCode();
            }
            if ((this.serviceState == ServiceState.PENDING ? 1 : 21) == 21) {
               return true;
            }
         }
         Logger2.log();
         return false;
      }
      ServiceState blocked = ServiceState.BLOCKED;
      throw new NullPointerException();
   }

   /**
    * When it returns normally, the answer is false only for states other than ENABLED, PENDING and
    * LIMITED. The 78/85 pair encodes the LIMITED test.
    */
   public boolean isActive() {
      int next = nextCounter + 5;
      counter = next % 128;
      if (next % 2 == 0) {
         if ((this.serviceState != ServiceState.ENABLED ? 1 : 0) != 0
             && this.serviceState != ServiceState.PENDING
             && (this.serviceState == ServiceState.LIMITED ? 78 : 85) != 78) {
            Logger2.log();
            int inner = counter + 33;
            nextCounter = inner % 128;
            int parity = inner % 2;
            return false;
         }
         return true;
      }
      ServiceState enabled = ServiceState.ENABLED;
      throw new NullPointerException();
   }

   /**
    * Decides whether resolve may fall back to the full DEFAULT method list when no registry result
    * qualifies.
    */
   protected abstract boolean isEnabled();

   /**
    * Gates the proxy check and refresh step in resolve.
    */
   protected abstract boolean isEnabled(ProviderRegistry registry);


   /**
    * Asks the shared AuthenticationManager for the DEFAULT-mode list on each call; nothing is kept
    * between calls.
    */
   private static List<AuthenticationSession> loadAuthMethods() {
      int next = counter + 55;
      nextCounter = next % 128;
      int parity = next % 2;
      List<AuthenticationSession> sessions = AuthenticationManager.getInstance().getMethodList(CheckMode.DEFAULT);
      int after = counter + 97;
      nextCounter = after % 128;
      if ((after % 2 != 0 ? 12 : 55) == 12) {
         return sessions;
      }
      throw new NullPointerException();
   }

   /**
    * Assigns the four char fields; the static initializer calls it first.
    */
   static void initCipher() {
      cipherD = 33198;
      cipherA = 53348;
      cipherC = 17103;
      cipherB = 27546;
   }
}
