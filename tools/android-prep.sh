#!/usr/bin/env bash
# Does the Android steps Maven cannot do by itself (runs in generate-sources, after the
# dependency plugin copied every AAR file into target/aar/{main,test}/):
#  1. classes.jar (+ libs/*.jar) of each AAR -> target/classes (main) or target/test-classes
#     (test-only AARs such as androidx.test:monitor), so compiler and surefire see them;
#     dagger-android-support 2.22.1 is jetified (android.support.* -> androidx.*) first.
#  2. aapt v1 links src/main/res + every AAR res/ against Android 10 framework-res:
#     R.java for the app package and for every AAR package, plus target/resources.ap_.
#  3. Robolectric binary-resources config com/android/tools/test_config.properties.
#  4. un-shades the kotlin-android-extensions compiler plugin for kotlin-maven-plugin.
#  5. stages src/main/java, less the files listed in tools/build-excludes, as the compiled sources.
set -euo pipefail
BASEDIR=${1:?basedir}; BUILD=${2:?build dir}; APP_PKG=${3:?app package}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MIN_SDK=${MIN_SDK:-21}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
TOOLS=$BUILD/tools
GEN=$BUILD/generated-sources/r
APK=$BUILD/resources.ap_
CFG_DIR=$BUILD/generated-test-resources/robolectric/com/android/tools

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES (apt-get install android-framework-res)" >&2; exit 1; }

# --- jarjar rules --------------------------------------------------------------------------
mkdir -p "$TOOLS"
cat > "$TOOLS/jetify.rules" <<'RULES'
rule android.support.v4.app.** androidx.fragment.app.@1
rule android.support.v7.app.** androidx.appcompat.app.@1
rule android.support.annotation.** androidx.annotation.@1
RULES
echo 'rule org.jetbrains.kotlin.com.intellij.** com.intellij.@1' > "$TOOLS/unshade.rules"
jarjar() { java -jar "$TOOLS/jarjar.jar" process "$@" >/dev/null; }

# 4. kotlin-android-extensions is published only against kotlin-compiler-embeddable
#    (relocated org.jetbrains.kotlin.com.intellij); kotlin-maven-plugin runs kotlin-compiler.
KAE_OUT=$TOOLS/kotlin-android-extensions-unshaded.jar
if [ ! -f "$KAE_OUT" ] || [ "$TOOLS/kotlin-android-extensions-embeddable.jar" -nt "$KAE_OUT" ]; then
  jarjar "$TOOLS/unshade.rules" "$TOOLS/kotlin-android-extensions-embeddable.jar" "$KAE_OUT"
fi

# --- 0. unzip the AAR files copied by the dependency plugin into target/aar/{main,test}/<name>/
#     test/ gets all AARs of the test class path; keep there only those not already in main/.
for f in "$BUILD"/aar/test/*.aar; do
  [ -f "$BUILD/aar/main/$(basename "$f")" ] && rm -f "$f"
done
for scope in main test; do
  for f in "$BUILD"/aar/$scope/*.aar; do
    [ -f "$f" ] || continue
    d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  done
done

# --- 1. AAR classes ------------------------------------------------------------------------
extract_classes() { # $1 = dir of unpacked AARs, $2 = destination class dir
  local aar jar
  mkdir -p "$2"
  for aar in "$1"/*/; do
    [ -d "$aar" ] || continue
    jar=$aar/classes.jar
    if [ -f "$jar" ]; then
      case "$(basename "$aar")" in
        dagger-android-support-*)
          jarjar "$TOOLS/jetify.rules" "$jar" "$aar/classes-jetified.jar"; jar=$aar/classes-jetified.jar;;
      esac
      unzip -qo "$jar" -d "$2"
    fi
    for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2"; done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
extract_classes "$BUILD/aar/main" "$BUILD/classes"
[ -d "$BUILD/aar/test" ] && extract_classes "$BUILD/aar/test" "$BUILD/test-classes"

# --- 2. aapt -------------------------------------------------------------------------------
RES_ARGS=(-S "$APP_RES")           # app first: first -S wins on duplicates
PKGS=()
for aar in "$BUILD"/aar/main/*/; do
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && RES_ARGS+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSET_ARGS=(); [ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")
rm -rf "$GEN"; mkdir -p "$GEN"
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version "$MIN_SDK" \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$APK"
{ set +x; } 2>/dev/null

# --- 3. Robolectric binary-resources config -----------------------------------------------
mkdir -p "$CFG_DIR"
{
  echo "android_resource_apk=$APK"
  echo "android_merged_manifest=$MANIFEST"
  [ -d "$APP_ASSETS" ] && echo "android_merged_assets=$APP_ASSETS"
  echo "android_custom_package=$APP_PKG"
} > "$CFG_DIR/test_config.properties"
# --- 5. staged sources ---------------------------------------------------------------------
STAGE=$BUILD/app-src
rm -rf "$STAGE"; mkdir -p "$STAGE"
EXCLUDES=${BUILD_EXCLUDES:-$BASEDIR/tools/build-excludes}
(cd "$BASEDIR/src/main/java" && find . -type f | sed 's|^\./||' | grep -v -x -E -f <(grep -v '^#' "$EXCLUDES" 2>/dev/null || true; echo '^$') \
  | while read -r f; do mkdir -p "$STAGE/$(dirname "$f")"; cp "$f" "$STAGE/$f"; done)
echo "android-prep: $(find "$GEN" -name R.java | wc -l) R.java files, apk $(stat -c %s "$APK") bytes"
