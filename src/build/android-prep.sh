#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources). Turns the AAR dependencies into
# something javac/kotlinc/Robolectric can use, without the Android SDK:
#   1. unpacks every AAR listed in target/aar-classpath.txt (written by dependency:build-classpath)
#      into target/aar/<name>/ and copies its classes.jar (+ libs/*.jar) contents into target/classes
#   2. rewrites aapt2-only resource syntax so that Debian's aapt (aapt1) accepts it
#   3. runs aapt: R.java for the app and every library package -> target/generated-sources/r,
#      resource apk -> target/app.ap_ (read by Robolectric via com/android/tools/test_config.properties)
# Needs: apt-get install -y aapt android-framework-res unzip
set -euo pipefail
shopt -s nullglob

BASEDIR=${1:?basedir}
TARGET=${2:?build directory}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
AAR_LIST=$TARGET/aar-classpath.txt
AAR_TEST_LIST=$TARGET/aar-test-classpath.txt
TEST_CLASSES=$TARGET/test-classes
AAR_DIR=$TARGET/aar
CLASSES=$TARGET/classes
GEN=$TARGET/generated-sources/r
APK=$TARGET/app.ap_

for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "android-prep: '$tool' not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# Up to date? (outputs newer than every input) -> nothing to do.
if [ -f "$APK" ] && [ -f "$TARGET/aar/.done" ] && [ -d "$GEN" ] && [ -f "$CLASSES/.aar-classes" ] \
   && [ -z "$(find "$MANIFEST" "$APP_RES" "$AAR_LIST" "$AAR_TEST_LIST" "$0" $( [ -d "$APP_ASSETS" ] && echo "$APP_ASSETS") -newer "$APK" -print -quit)" ]; then
  echo "android-prep: up to date"
  exit 0
fi

# aapt2 (AGP) accepts things that aapt1 rejects; rewrite them in place:
#   <id name="x"/>                               -> <item type="id" name="x"/>
#   <attr format=".." name="android:x"/>           -> <attr name="android:x"/>   (format on a framework attr)
#   "@id/x" used before its "@+id/x" in a layout   -> "@+id/x"
fix_res() {
  local res=$1
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  find "$res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
}

rm -rf "$AAR_DIR" "$GEN"
mkdir -p "$AAR_DIR" "$GEN" "$CLASSES"

# 1. unpack AARs, in Maven's dependency order (it is also the resource overlay priority order)
RES_ARGS=()
PACKAGES=()
IFS=':' read -r -a AARS < "$AAR_LIST" || true  # file has no final newline
for aar in "${AARS[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$AAR_DIR/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$CLASSES"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    fix_res "$dir/res"
    RES_ARGS+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PACKAGES+=("$pkg")
done
# a module descriptor in the output folder would turn javac/kotlinc modular: drop any that came in
rm -rf "$CLASSES/module-info.class" "$CLASSES/META-INF/versions"

# test-scope AARs (e.g. androidx.test:monitor for Robolectric): classes only, into target/test-classes
mkdir -p "$TEST_CLASSES"
IFS=':' read -r -a TEST_AARS < "$AAR_TEST_LIST" || true
for aar in "${TEST_AARS[@]}"; do
  [ -n "$aar" ] || continue
  case ":$(cat "$AAR_LIST"):" in *":$aar:"*) continue ;; esac
  dir=$AAR_DIR/test/$(basename "$aar" .aar)
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$TEST_CLASSES"; fi
  done
done
touch "$CLASSES/.aar-classes" "$AAR_DIR/.done"

# the app's own res gets the same rewrite, on a copy
rm -rf "$TARGET/app-res" && cp -r "$APP_RES" "$TARGET/app-res"
fix_res "$TARGET/app-res"

# R classes only for the library packages that some code refers to (AAR classes or app sources):
# generating all ~50 would add ~15 s of javac for nothing.
printf '%s\n' "${PACKAGES[@]}" | sort -u > "$AAR_DIR/packages.txt"
sed 's#\.#/#g; s#$#/R$#' "$AAR_DIR/packages.txt" > "$AAR_DIR/r-patterns.txt"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
{
  for jar in "$AAR_DIR"/*/classes.jar "$AAR_DIR"/*/libs/*.jar; do
    unzip -p "$jar" '*.class' | grep -aoF -f "$AAR_DIR/r-patterns.txt" | sed 's#/R\$$##; s#/#.#g' || true
  done
  for src in "$BASEDIR/src/main/java" "$BASEDIR/src/main/kotlin"; do
    if [ -d "$src" ]; then
      grep -rhoF -f <(sed 's#$#.R#' "$AAR_DIR/packages.txt") "$src" | sed 's#\.R$##' || true
    fi
  done
} | sort -u | grep -v -x -F "$APP_PKG" > "$AAR_DIR/r-packages.txt" || true
# app.R too: the app/ui code imports it
EXTRA=$( (cat "$AAR_DIR/r-packages.txt"; echo app) | paste -sd: -)
ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")

# 3. aapt: the first -S wins when two define the same resource (app first, then libraries)
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S "$TARGET/app-res" "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  -F "$APK"
echo "android-prep: ${#AARS[@]} AARs, R classes for $(find "$GEN" -name R.java | wc -l) packages, $APK"
