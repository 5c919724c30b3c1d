/*
 * Adapts a Kotlin one-argument function to an androidx Observer, so a lambda can receive LiveData
 * values through onChanged. Each object holds an int kind and the function, both fixed by a
 * constructor. onChanged, getFunction, equals and hashCode each switch on kind, but every branch
 * does the same work: onChanged passes the value to the function, getFunction returns it, and
 * equals and hashCode use the function alone. So two wrappers of one function act as the same
 * observer whatever their kinds, and onChanged and hashCode depend on the function being non-null.
 */
package app.webview;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Final, with public final fields, so callers can read kind and function directly but cannot
 * reassign either after a constructor sets them.
 */
public final class LambdaObserver implements Observer {

    /**
     * Picks the branch in each switch below; any int is accepted, values outside 0 to 25 go to the
     * default branch, and it plays no part in equals or hashCode.
     */
    public final int kind;
    /**
     * The function handed each observed value and the sole input to equals and hashCode; only the
     * two-argument constructor rejects null for it.
     */
    public final Function1 function;

    /**
     * Receives each value the observed source delivers and passes it to the function unchanged;
     * whatever the function returns is dropped.
     */
    @Override
    public final void onChanged(Object value) {
        // All branches from 0 to 25 and the default make the identical call, so the kind never
        // alters delivery: kind 7 and kind -1 both end in function.invoke(value).
        switch (this.kind) {

            case 0:
                // The call is not guarded, so a null function stored through the three-argument
                // constructor throws NullPointerException here, and any exception thrown by the
                // function propagates to whoever called onChanged.
                this.function.invoke(value);
                break;

            case 1:
                this.function.invoke(value);
                break;

            case 2:
                this.function.invoke(value);
                break;

            case 3:
                this.function.invoke(value);
                break;

            case 4:
                this.function.invoke(value);
                break;

            case 5:
                this.function.invoke(value);
                break;

            case 6:
                this.function.invoke(value);
                break;

            case 7:
                this.function.invoke(value);
                break;

            case 8:
                this.function.invoke(value);
                break;

            case 9:
                this.function.invoke(value);
                break;

            case 10:
                this.function.invoke(value);
                break;

            case 11:
                this.function.invoke(value);
                break;

            case 12:
                this.function.invoke(value);
                break;

            case 13:
                this.function.invoke(value);
                break;

            case 14:
                this.function.invoke(value);
                break;

            case 15:
                this.function.invoke(value);
                break;

            case 16:
                this.function.invoke(value);
                break;

            case 17:
                this.function.invoke(value);
                break;

            case 18:
                this.function.invoke(value);
                break;

            case 19:
                this.function.invoke(value);
                break;

            case 20:
                this.function.invoke(value);
                break;

            case 21:
                this.function.invoke(value);
                break;

            case 22:
                this.function.invoke(value);
                break;

            case 23:
                this.function.invoke(value);
                break;

            case 24:
                this.function.invoke(value);
                break;

            case 25:
                this.function.invoke(value);
                break;

            // Catches negative kinds and any above 25; with the same call as the numbered cases,
            // no kind value can make onChanged skip the function.
            default:
                this.function.invoke(value);
                break;

        }
    }

    /**
     * Intrinsics.checkNotNullParameter throws an exception naming the parameter when the function
     * is null, so no object with a null function comes out of this constructor.
     */
    public LambdaObserver(Function1 function, int kind) {
        // Both fields are final, so each must be assigned exactly once on every path; kind is set
        // before the switch, which reads the parameter rather than the field.
        this.kind = kind;
        switch (kind) {
            // Kind 1 has its own branch, yet it runs the same check and assignment as the default,
            // so both paths leave the object in the same state.
            case 1: {
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                break;
            }
            default: {
                // Every kind but 1, including 0 and negative values, passes through here.
                Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                break;
            }
        }
    }

    /**
     * Equality rests on the wrapped function alone: the other object must be a LambdaObserver
     * whose function is equal to this one's, and kind is never compared, so new LambdaObserver(f,
     * 3) equals new LambdaObserver(f, 9). Because hashCode also uses only the function, objects
     * that are equal here share a hash code, as hash-based collections require.
     */
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0: {
                // An instanceof test is false for null, so equals(null) returns false here before
                // any cast is tried.
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                // Reads the other side through getFunction, which yields its function field
                // whatever its kind.
                Function function = ((LambdaObserver) obj).getFunction();
                // The two wrapped functions are compared through Intrinsics.areEqual rather
                // than by reference here.
                return Intrinsics.areEqual(this.function, function);
            }
            case 1: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on this
                // function, so the result follows that function's own equals, which is reference
                // identity for a class that does not override it.
                return Intrinsics.areEqual(this.function, function);
            }
            case 2: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 3: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 4: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 5: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 6: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 7: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 8: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 9: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 10: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 11: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 12: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 13: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 14: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 15: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 16: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 17: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 18: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 19: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 20: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 21: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 22: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 23: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 24: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            case 25: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
            // Kinds outside 0 to 25 get the same type test and comparison as the numbered cases,
            // so no kind changes what equals returns.
            default: {
                if (!(obj instanceof Observer) || !(obj instanceof LambdaObserver)) {
                    return false;
                }
                Function function = ((LambdaObserver) obj).getFunction();
                return Intrinsics.areEqual(this.function, function);
            }
        }
    }

    /**
     * Returns the stored function for every kind; the return type is Function, so the stored
     * Function1 is usable as a Function.
     */
    public final Function getFunction() {
        // The field is returned without a check, so this gives null for an object built through
        // the three-argument constructor with a null function.
        switch (this.kind) {

            case 0:
                return this.function;

            case 1:
                return this.function;

            case 2:
                return this.function;

            case 3:
                return this.function;

            case 4:
                return this.function;

            case 5:
                return this.function;

            case 6:
                return this.function;

            case 7:
                return this.function;

            case 8:
                return this.function;

            case 9:
                return this.function;

            case 10:
                return this.function;

            case 11:
                return this.function;

            case 12:
                return this.function;

            case 13:
                return this.function;

            case 14:
                return this.function;

            case 15:
                return this.function;

            case 16:
                return this.function;

            case 17:
                return this.function;

            case 18:
                return this.function;

            case 19:
                return this.function;

            case 20:
                return this.function;

            case 21:
                return this.function;

            case 22:
                return this.function;

            case 23:
                return this.function;

            case 24:
                return this.function;

            case 25:
                return this.function;

            default:
                return this.function;

        }
    }

    /**
     * Returns the function's own hash code, consistent with equals, which also looks at nothing
     * else; for a function class without a hashCode override that is its identity hash. A null
     * function makes this throw NullPointerException, while equals would not.
     */
    public final int hashCode() {
        switch (this.kind) {

            case 0:
                return this.function.hashCode();

            case 1:
                return this.function.hashCode();

            case 2:
                return this.function.hashCode();

            case 3:
                return this.function.hashCode();

            case 4:
                return this.function.hashCode();

            case 5:
                return this.function.hashCode();

            case 6:
                return this.function.hashCode();

            case 7:
                return this.function.hashCode();

            case 8:
                return this.function.hashCode();

            case 9:
                return this.function.hashCode();

            case 10:
                return this.function.hashCode();

            case 11:
                return this.function.hashCode();

            case 12:
                return this.function.hashCode();

            case 13:
                return this.function.hashCode();

            case 14:
                return this.function.hashCode();

            case 15:
                return this.function.hashCode();

            case 16:
                return this.function.hashCode();

            case 17:
                return this.function.hashCode();

            case 18:
                return this.function.hashCode();

            case 19:
                return this.function.hashCode();

            case 20:
                return this.function.hashCode();

            case 21:
                return this.function.hashCode();

            case 22:
                return this.function.hashCode();

            case 23:
                return this.function.hashCode();

            case 24:
                return this.function.hashCode();

            case 25:
                return this.function.hashCode();

            // Kinds outside 0 to 25 hash the same way, so the kind never enters the result:
            // observers differing only in kind collide, matching equals treating them as equal.
            default:
                return this.function.hashCode();

        }
    }

    /**
     * Assigns both fields straight away, without the null check of the two-argument constructor,
     * so a function passed as null is stored as given and surfaces only later in onChanged,
     * hashCode or getFunction.
     */
    public LambdaObserver(Function1 function, int kind, boolean unchecked) {
        this.kind = kind;
        this.function = function;
    }
}
