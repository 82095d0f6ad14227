#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar-files (their classes into target/classes), then
# makes R (for the app, the payment SDK and every AAR's package) and the compiled resources apk that
# Robolectric reads, with Debian's aapt, from src/main/res and the res/ of every AAR that the build
# unpacked into target/aar, and merges the assets. Called by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
for file in $T/aar-files/*.aar; do
  dir=$T/aar/$(basename "$file" .aar)
  if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir" $T/classes
    unzip -q -o "$file" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*'
      # Kotlin finds a library's top-level functions (koin's androidContext, core-ktx's edit)
      # only through its META-INF/*.kotlin_module.
      [ -f "$jar" ] && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }
    done
  fi
done
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools $T/res-fixed
resdirs=()
packages=(com.brisavik.pex.payment fr.welvivik.sdk)
for aar in $T/aar/*/; do
  name=$(basename "$aar")
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    fixed=$T/res-fixed/$name
    rm -rf "$fixed"; cp -r "$aar/res" "$fixed"
    # Debian's aapt (API 29) rejects some newer resource forms: normalise a copy.
    # android:lStar (API 31) becomes an app attribute that nothing sets, named so that core's
    # R.styleable.ColorStateListItem_android_lStar, which its classes read, still exists.
    rm -rf "$fixed"/*-v31 "$fixed"/*-v33 "$fixed"/*-v34 "$fixed"/*-v30
    find "$fixed" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<macro /d' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#' \
      -e 's#<attr format="[^"]*" name="(android:[A-Za-z]+)"\s*/>#<attr name="\1"/>#g' \
      -e 's#<attr name="(android:[A-Za-z]+)" format="[^"]*"\s*/>#<attr name="\1"/>#g' \
      -e 's#@id/#@+id/#g'
    resdirs+=(-S "$fixed")
  fi
done
# The app's assets and the AARs' (libphonenumber-android reads its metadata from assets), merged as
# the Android build merges them.
rm -rf $T/merged-assets; mkdir -p $T/merged-assets
for assets in src/main/assets $T/aar/*/assets; do
  [ -d "$assets" ] && cp -r "$assets"/. $T/merged-assets/
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^pl.brisavik.dlaciebie2.app$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -A $T/merged-assets -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" \
  -F $T/resources.apk
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_merged_assets=$PWD/$T/merged-assets
android_custom_package=pl.brisavik.dlaciebie2.app
PROPS
