#!/bin/bash
# Android build step, run by Maven (antrun) after copy-dependencies has put every AAR in
# target/aars: unpacks the AARs, puts their classes on the class path (target/classes, or
# target/test-classes for the two test-only AARs that Robolectric brings), makes R for the app
# and for every library package with resources, and packs the resources and assets into
# target/resources.ap_, which Robolectric reads through test_config.properties.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=()
packages=()
for aar in $T/aars/*/*.aar; do
	dir=${aar%.aar}
	rm -rf "$dir"
	unzip -qo "$aar" -d "$dir"
	case $(basename "$dir") in
		monitor|espresso-idling-resource) classes=$T/test-classes ;;
		*) classes=$T/classes ;;
	esac
	for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
		[ -f "$jar" ] && unzip -qqo "$jar" -d "$classes" -x 'META-INF/*'
	done
	if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
		# aapt v1 cannot read three forms that these libraries use; rewrite them.
		find "$dir/res" -name '*.xml' -exec sed -i -E \
			-e 's/<id name=/<item type="id" name=/g' \
			-e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
			-e 's/="@id\//="@+id\//g' {} +
		res+=(-S "$dir/res")
		packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
	fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
	-M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
	-I $FRAMEWORK -J $T/generated-sources/r \
	--extra-packages "$(IFS=:; echo "${packages[*]}")" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.fenvevel.keys
EOF
