#!/usr/bin/env bash
# Compile the app's Android resources together with those of every AAR it
# uses, with Debian's aapt (Android 10's aapt1). Makes
#   * R.java for the app package (aapt -J) and, via AarTool rclasses, for every
#     AAR package (only that AAR's R.txt symbols, with the values aapt assigned),
#   * a resources APK (-F) holding resources.arsc + the binary manifest, which
#     Robolectric loads in its (default) binary resources mode,
#   * com/android/tools/test_config.properties telling Robolectric where it is.
# Called by maven-antrun-plugin in the app module (generate-sources phase).
#
# usage: aapt-package.sh AAR_LIST MANIFEST RES_DIR ASSETS_DIR WORK_DIR GEN_SRC_DIR TEST_RES_DIR ANDROID_ALL_JAR
#   AAR_LIST   file with the AAR paths, ':'-separated, in priority order
#              (maven-dependency-plugin:build-classpath -DincludeTypes=aar)
#   ANDROID_ALL_JAR  org.robolectric:android-all (API 35): the IDs of framework
#              resources newer than the API-29 framework-res.apk are read from its android.R
# env: ANDROID_FRAMEWORK_RES (default /usr/share/android-framework-res/framework-res.apk)
#      JAVA_CMD  the java to run tools/AarTool.java with (default: java)
set -euo pipefail

AAR_LIST=$1 MANIFEST=$2 RES_DIR=$3 ASSETS_DIR=$4 WORK=$5 GEN=$6 TEST_RES=$7 ANDROID_ALL=$8
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

manifest_package() {  # the package attribute of <manifest>
  tr '\n\r\t' '   ' < "$1" | sed -E 's/<!--([^-]|-[^-])*-->//g' |
    sed -nE 's/.*<manifest[^>]*[[:space:]]package="([^"]+)".*/\1/p'
}

rm -rf "$WORK/aars" "$GEN"
mkdir -p "$WORK/aars" "$GEN" "$TEST_RES/com/android/tools"

# unpack manifest, R.txt, res/ and assets/ of each AAR (in list order) -> "dir<TAB>package"
JAVA=${JAVA_CMD:-java}
"$JAVA" "$(dirname "$0")/AarTool.java" res "$AAR_LIST" "$WORK/aars" > "$WORK/aars.tsv"

# the app's own res, copied and given the same aapt1 rewrites as the AARs' (errors name the copy)
"$JAVA" "$(dirname "$0")/AarTool.java" appres "$RES_DIR" "$WORK/app-res"
S_ARGS=(-S "$WORK/app-res")
A_ARGS=()
[ -d "$ASSETS_DIR" ] && A_ARGS+=(-A "$ASSETS_DIR")
PKGS=()
while IFS=$'\t' read -r dir pkg; do
  if [ -d "$dir/res" ]; then
    S_ARGS+=(-S "$dir/res")
  fi
  # every AAR gets its R class: its classes may name R even without resources of its own
  PKGS+=("$pkg")
  [ -d "$dir/assets" ] && A_ARGS+=(-A "$dir/assets")
done < "$WORK/aars.tsv"

# framework resources newer than API 29 (android:lStar, @android:color/system_*, ...):
# a small "android" package with their real IDs, added as a second -I
I_ARGS=(-I "$FRAMEWORK")
aapt dump resources "$FRAMEWORK" | grep 'spec resource 0x01' > "$WORK/framework-names.txt"
rm -rf "$WORK/supplement"
RES_DIRS=()
for ((k = 1; k < ${#S_ARGS[@]}; k += 2)); do RES_DIRS+=("${S_ARGS[k]}"); done
n=$("$JAVA" "$(dirname "$0")/AarTool.java" supplement "$WORK/framework-names.txt" "$ANDROID_ALL" "$WORK/supplement" "${RES_DIRS[@]}")
if [ "$n" -gt 0 ]; then
  aapt package -f -x -M "$WORK/supplement/AndroidManifest.xml" -S "$WORK/supplement/res" -F "$WORK/android-supplement.apk"
  # first: aapt reads an attribute's format only from the first package of an id
  I_ARGS=(-I "$WORK/android-supplement.apk" "${I_ARGS[@]}")
fi

APP_PKG=$(manifest_package "$MANIFEST")

APK="$WORK/resources.ap_"
rm -f "$APK"
echo "+ aapt package -f -m --auto-add-overlay --no-version-vectors -M $MANIFEST ${S_ARGS[*]} ${A_ARGS[*]} ${I_ARGS[*]} -J $GEN -F $APK --output-text-symbols $WORK"
# (aapt warns once per lookup that passes over the supplement: those lines are dropped)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${S_ARGS[@]}" "${A_ARGS[@]}" "${I_ARGS[@]}" \
  -J "$GEN" -F "$APK" --output-text-symbols "$WORK" \
  2> >(grep -vE 'is beyond type entryCount|ResTable_typeSpec entry count inconsistent' >&2)
# R classes of the AARs' packages: their own symbols, with the values just assigned
"$JAVA" "$(dirname "$0")/AarTool.java" rclasses "$WORK/R.txt" "$WORK/aars.tsv" "$GEN" "$APP_PKG"

# Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys; assets are
# read from the APK (aapt -A above), android_merged_assets/_resources are ignored.
cat > "$TEST_RES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(cd "$(dirname "$MANIFEST")" && pwd)/$(basename "$MANIFEST")
android_resource_apk=$(cd "$WORK" && pwd)/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "aapt: $(( ${#S_ARGS[@]} / 2 )) resource dirs -> $APK ($(wc -c < "$APK") bytes), R.java for $APP_PKG + ${#PKGS[@]} AARs"
