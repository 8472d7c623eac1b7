// Stands in for a nullness annotation of an outside library (scrambled name kept as written) that
// SingleLiveEvent puts on its field and parameters.
package u8023u6033u532eu8272u7d1du53c2u51f5u86f4u7e86u52dau8e84.u844bu7533u6e4bu9ab6u6620u936eu79c4u6181u9393u7fad.u808cu7ded;

public @interface u57a1u7396_2 {
}
