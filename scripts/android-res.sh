#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after maven-dependency-plugin's
# build-classpath goal has written the resolved .aar files (paths in the local repository, in
# Maven's resolution order) to target/aar-list.txt (compile+runtime scope) and
# target/aar-list-test.txt (all scopes). It
#  0. unzips each AAR to target/aar/NNN-<artifactId>-<version>/ and patches the few newer XML
#     constructs that aapt v1 cannot read, and declares every @id used anywhere up front;
#  1. puts each AAR's classes.jar (and libs/*.jar) into target/classes (compile/runtime scope)
#     or target/test-classes (test scope, e.g. androidx.test:monitor), so kotlinc, javac and
#     surefire see them (Maven itself never puts an .aar on a class path);
#  2. runs Debian's aapt (v1) over src/main/res + every AAR's res/ to generate R.java for the app
#     package, each library package and the extra packages given, and the compiled resource
#     package target/resources.ap_ that Robolectric (binary resources mode) loads.
# Needs: bash, unzip, sed, grep, sort, paste; Debian packages aapt + android-framework-res.
# Usage: android-res.sh <project basedir> <project build dir> [extra R packages, ':' or ',' separated]
set -euo pipefail
BASE=${1:?basedir}
OUT=${2:?build dir}
AAR_DIR="$OUT/aar"
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
EXTRA_PACKAGES=${3:-}   # ':'- or ','-separated, e.g. com.an.biometric
MANIFEST="$BASE/src/main/AndroidManifest.xml"
GEN="$OUT/generated-sources/r"

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-res.sh: needs Debian packages aapt and android-framework-res (apt-get install -y aapt android-framework-res)" >&2
  exit 1
fi

# --- 0. unzip the AARs listed by maven-dependency-plugin:build-classpath -----------------
shopt -s nullglob
rm -rf "$AAR_DIR"; mkdir -p "$AAR_DIR"
AAR_ORDER=()
declare -A CLASSES_DEST=()
IFS=':' read -r -a MAIN_AARS < "$OUT/aar-list.txt" || true        # compile+runtime scope
IFS=':' read -r -a ALL_AARS < "$OUT/aar-list-test.txt" || true    # + test scope (no trailing newline -> read returns 1)
declare -A IS_MAIN=()
for f in "${MAIN_AARS[@]}"; do IS_MAIN["$f"]=1; done
i=0
for f in "${ALL_AARS[@]}"; do
  [ -f "$f" ] || continue
  i=$((i + 1))
  n=$(printf '%03d-%s' "$i" "$(basename "$f" .aar)")   # e.g. 001-appcompat-1.3.1, keeps Maven's order
  AAR_ORDER+=("$AAR_DIR/$n/")
  if [ -n "${IS_MAIN[$f]:-}" ]; then CLASSES_DEST["$AAR_DIR/$n/"]="$OUT/classes"; else CLASSES_DEST["$AAR_DIR/$n/"]="$OUT/test-classes"; fi
  unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$AAR_DIR/$n" 2>/dev/null || [ $? -eq 11 ]  # 11 = some listed entries absent (no libs/, no res/)
done

# --- 0b. make newer AAR values XML digestible for aapt v1 ---------------------------------
#  * <id name="x"/> (lifecycle 2.3, savedstate 1.1, ...)  ->  <item type="id" name="x"/>
#    (aapt v1: "Found tag id where item is expected")
#  * <attr format="dimension" name="android:translationX"/> inside a declare-styleable
#    (constraintlayout 2.1) -> drop the format: aapt v1 says the android: attr "has already been defined"
for f in "$AAR_DIR"/*/res/values*/*.xml; do   # (unzipped AAR dirs never start with a dot)
  sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    "$f"
done

# aapt v1 rejects forward references (@id/x used above the @+id/x that defines it, as in
# material 1.4 layouts; aapt2 accepts them): declare every id used anywhere up front in a
# generated values file, passed as the last (lowest-priority) -S dir.
IDS_RES="$OUT/generated-res/ids"
rm -rf "$IDS_RES"; mkdir -p "$IDS_RES/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$BASE/src/main/res" "$AAR_DIR"/*/res 2>/dev/null \
    | sed -E 's#@\+?id/##' | sort -u | sed -E 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$IDS_RES/values/ids.xml"

# --- 1. AAR classes onto the class path: target/classes (compile/runtime scope AARs) or
#        target/test-classes (test-scope AARs such as androidx.test:monitor from Robolectric) ---
mkdir -p "$OUT/classes" "$OUT/test-classes"
for d in "${AAR_ORDER[@]}"; do
  # a library moved to AndroidX at build time (target/jetify/<artifact>-<version>.jar) replaces its classes.jar
  name=$(basename "$d"); jet="$OUT/jetify/${name#*-}.jar"
  main="$d"classes.jar; [ -f "$jet" ] && main="$jet"
  for j in "$main" "$d"libs/*.jar; do
    # keep META-INF/*.kotlin_module (kotlinc needs them for top-level/extension functions of Kotlin AARs)
    unzip -qo "$j" -d "${CLASSES_DEST[$d]}" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]
  done
done

# --- 2. R.java + resources.ap_ with aapt v1 ----------------------------------------------
S_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "${AAR_ORDER[@]}"; do
  [ -d "${d}res" ] || continue
  S_ARGS+=(-S "${d}res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
done
S_ARGS+=(-S "$IDS_RES")
for p in ${EXTRA_PACKAGES//[:,]/ }; do PKGS+=("$p"); done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN"; mkdir -p "$GEN"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${S_ARGS[@]}" \
  -A "$BASE/src/main/assets" \
  -J "$GEN" \
  -F "$OUT/resources.ap_" \
  --extra-packages "$EXTRA"
