package signatures;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedFunctionEnhancementInfo;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo;

/**
 * Stand-in for kotlin-reflect's PredefinedFunctionEnhancementInfo (served, but
 * final) under the name SlotPair writes; it builds the served one from the return and parameter infos
 * (a missing info stays null, as in the served class).
 */
public final class EnhancementInfo {
    public final TypeInfo returnInfo;
    public final List<TypeInfo> parameterInfos;
    public final PredefinedFunctionEnhancementInfo info;

    public EnhancementInfo(TypeInfo returnInfo, List<TypeInfo> parameterInfos) {
        this.returnInfo = returnInfo;
        this.parameterInfos = parameterInfos;
        // The parameter list keeps the order and length of parameterInfos, and a null entry stays
        // null at the same index.
        List<TypeEnhancementInfo> parameters = new ArrayList<>(parameterInfos.size());
        for (TypeInfo parameter : parameterInfos) {
            parameters.add(parameter == null ? null : parameter.info);
        }
        // A null returnInfo gives a null return info; the last argument is always null here.
        this.info = new PredefinedFunctionEnhancementInfo(returnInfo == null ? null : returnInfo.info, parameters, null);
    }
}
