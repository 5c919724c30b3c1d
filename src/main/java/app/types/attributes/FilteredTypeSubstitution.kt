/*
 * Replaces each type constructor found in the given list with a star projection, and returns null,
 * meaning no substitution, for every other constructor.
 */
package app.types.attributes

import app.descriptors.TypeParameterDescriptor

class FilteredTypeSubstitution(
    typeParameters: ArrayList<TypeConstructor>
) : TypeConstructorSubstitution() {
    val typeParameters: List<TypeConstructor> = typeParameters

    override operator fun get(key: TypeConstructor): TypeProjection? =
        if(key !in typeParameters) null
        else with(key.declarationDescriptor) {
            // The cast requires each listed constructor's declaration to be a
            // TypeParameterDescriptor.
            TypeUtils.makeStarProjection(this as TypeParameterDescriptor)
        }
}
