#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin copied every AAR into
#   target/aar-files/main/<group path>/<artifact>/<version>/*.aar   (compile-scope AARs)
#   target/aar-files/test/<group path>/<artifact>/<version>/*.aar   (test-only AARs)
# 0. each AAR is unzipped to target/aar/{main,test}/<same path>/
# 1. classes.jar (+ libs/*.jar) of main AARs -> target/classes, of test AARs -> target/test-classes
#    (Maven never puts an AAR on a class path; target/classes is on every class path after it.)
# 2. aapt (Debian's, v1): merge src/main/res with every AAR's res/, generate R.java for the app
#    package and for every AAR package (non-namespaced R, like AGP), package target/resources.ap_
#    for Robolectric (see src/test/resources-filtered/com/android/tools/test_config.properties).
set -euo pipefail
T=${1:?target dir}
FRAMEWORK=${2:-/usr/share/android-framework-res/framework-res.apk}
BASE=$(cd "$T/.." && pwd)
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$T/generated-sources/aapt
rm -rf "$T/staged-sources"  # restaged from src/main/java by maven-resources-plugin (stage-sources)
mkdir -p "$T/classes" "$T/test-classes" "$GEN"

stamp=$T/aar/.prep-stamp
# Skip when nothing changed since the last run (AAR files, manifest, res).
if [[ -f $stamp && -f $T/resources.ap_ ]] && [[ -z $(find "$T/aar-files" "$MANIFEST" "$BASE/src/main/res" -newer "$stamp" -print -quit) ]]; then
  echo "aar-prep: up to date"; exit 0
fi
rm -rf "$T/aar"
for kind in main test; do
  [[ -d $T/aar-files/$kind ]] || continue
  while IFS= read -r f; do
    rel=${f#"$T/aar-files/$kind/"}
    dest=$T/aar/$kind/${rel%.aar}
    mkdir -p "$dest" && unzip -qo "$f" -d "$dest"
  done < <(find "$T/aar-files/$kind" -name '*.aar')
done

unzip_classes() {  # $1 = aar dir, $2 = destination
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [[ -f $j ]] || continue
    unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null || (( $? == 11 ))  # 11: nothing excluded
  done
  return 0
}

declare -a RES=() PKGS=()
n=0
while IFS= read -r m; do
  d=$(dirname "$m")
  unzip_classes "$d" "$T/classes"
  pkg=$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2 || true)
  if [[ -d $d/res ]] && [[ -n $(ls -A "$d/res") ]]; then RES+=(-S "$d/res"); fi
  # Every AAR with an R.txt gets an R class in its own package (its code uses pkg.R.id.x etc.)
  if [[ -n $pkg && -s $d/R.txt ]]; then PKGS+=("$pkg"); fi
  n=$((n+1))
done < <(find "$T/aar/main" -name AndroidManifest.xml | sort)
echo "aar-prep: $n main AARs unpacked into target/classes, ${#PKGS[@]} R packages"

t=0
if [[ -d $T/aar/test ]]; then
  while IFS= read -r m; do
    unzip_classes "$(dirname "$m")" "$T/test-classes"; t=$((t+1))
  done < <(find "$T/aar/test" -name AndroidManifest.xml | sort)
fi
echo "aar-prep: $t test AARs unpacked into target/test-classes"

# Guard: one class in two AARs means two versions of one library on the class path, and the
# later unzip would silently win. Gradle fails such a build; so does this (AAR_ALLOW_DUPLICATES=1
# to only warn).
dups=$(find "$T/aar" \( -name classes.jar -o -path '*/libs/*.jar' \) -print0 | sort -z |
  while IFS= read -r -d '' j; do unzip -Z1 "$j" 2>/dev/null | grep '\.class$' | sed "s|\$| ${j#"$T/aar/"}|"; done |
  awk '{n[$1]++; w[$1]=w[$1] " " $2} END {for (k in n) if (n[k] > 1) print k ":" w[k]}' | sort)
if [[ -n $dups ]]; then
  echo "aar-prep: $(wc -l <<<"$dups") classes are in more than one AAR, e.g.:" >&2
  head -5 <<<"$dups" >&2
  [[ ${AAR_ALLOW_DUPLICATES:-0} == 1 ]] || exit 1
fi

# aapt v1 (Android 10) fixes on the unpacked copies of AAR res/:
#  - aapt2 shorthand <id name="x"/> -> <item name="x" type="id"/>
#  - it links against Android 10's framework-res.apk, so attributes newer than API 29 are
#    unknown: androidx.core uses android:lStar (API 31) in a styleable and in color state
#    lists; drop those references (the platform reads its own lStar on API 31+).
find "$T/aar/main" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g'
grep -rlE 'android:lStar' "$T/aar/main" --include='*.xml' 2>/dev/null | while read -r f; do
  sed -i -E '/<attr name="android:lStar"[^>]*\/>/d; s/ android:lStar="[^"]*"//g' "$f"
done

extra=$(IFS=:; echo "${PKGS[*]:-}")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$BASE/src/main/res" "${RES[@]}" -I "$FRAMEWORK" \
  -J "$GEN" ${extra:+--extra-packages "$extra"} \
  -F "$T/resources.ap_"
echo "aapt: R.java for $(find "$GEN" -name R.java | wc -l) packages; $(du -h "$T/resources.ap_" | cut -f1) resources.ap_"
touch "$stamp"
