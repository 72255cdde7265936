// Page side of the H5 bridge, injected by H5Bridge when a page finishes loading.
// window.StarSoftBridge.call(method, params, callback) sends {method, params, callbackId} through
// the native SSBridge.postMessage; NativeCallJsInterface answers with
// window.StarSoftBridge.handleNativeResponse({callbackId, code, msg, data}) (code 0 = success),
// which hands the answer to the callback that waits for that callbackId.
(function () {
    if (window.StarSoftBridge) return;
    var callbacks = {};
    var seq = 0;
    var bridge = {
        call: function (method, params, callback) {
            var callbackId = 'ss_' + (++seq) + '_' + new Date().getTime();
            if (typeof callback === 'function') callbacks[callbackId] = callback;
            window.SSBridge.postMessage(JSON.stringify({ method: method, params: params || {}, callbackId: callbackId }));
            return callbackId;
        },
        handleNativeResponse: function (answer) {
            var r = typeof answer === 'string' ? JSON.parse(answer) : answer;
            var callback = callbacks[r.callbackId];
            if (!callback) return;
            delete callbacks[r.callbackId];
            callback(r);
        }
    };
    ['chooseImage', 'takePhoto', 'openAlbum', 'showToast', 'getSystemInfo', 'selectFile',
        'checkLocationPermission', 'getLocation', 'setNavigationTitle'].forEach(function (method) {
        bridge[method] = function (params, callback) { return bridge.call(method, params, callback); };
    });
    window.StarSoftBridge = bridge;
})();
