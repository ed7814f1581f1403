/*
 * A three-argument function object that forwards an action state, a call name and JSON arguments,
 * together with the ActionRequest it was built with, to one of two static result methods. variant
 * picks the target: 0 and 1 go to GmailToolRunner.result, and any other value goes to
 * ActionDependencies.result.
 */
package app.agent3;

import app.agent2.ActionRequest;
import app.agent2.ActionState;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

public final class ResultFunctionRef extends FunctionReferenceImpl implements Function3 {
   public final int variant;
   public final ActionRequest host;

   public ResultFunctionRef(final ActionRequest request, final int kind) {
      // The descriptor given to the base class is the lambda form only for kinds 2 and 3. It
      // describes the reference and does not change which method invoke calls.
      super(3, Intrinsics.Kotlin.class, "result", kind == 2 || kind == 3 ? "invoke$lambda$110$result(Ldev/dalmedor/core/ActionRequest;Ldev/dalmedor/core/ActionState;Ljava/lang/String;Lkotlinx/serialization/json/JsonObject;)Ldev/dalmedor/core/ActionResult;" : "invoke$result(Ldev/dalmedor/core/ActionRequest;Ldev/dalmedor/core/ActionState;Ljava/lang/String;Lkotlinx/serialization/json/JsonObject;)Ldev/dalmedor/core/ActionResult;", 0);
      this.variant = kind;
      this.host = request;
   }

   @Override
   public final Object invoke(final Object state, final Object call, final Object args) {
      switch(this.variant) {
         case 0:
         case 1:
            return GmailToolRunner.result(this.host, (ActionState)state, (String)call, (JsonObject)args);
         default:
            return ActionDependencies.result(this.host, (ActionState)state, (String)call, (JsonObject)args);
      }
   }
}
