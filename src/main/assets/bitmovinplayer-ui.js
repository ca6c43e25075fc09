// The player's web UI: a control bar laid over the video. It reads the player's state through the
// bridge the app installs under window.PlayerUiJavaScriptInterface, calls it for what the user
// asks, and listens to the player's events, which the app dispatches on window as one CustomEvent
// each, named after the event. The text of each cue that enters shows above the bar until it
// exits.
(function () {
  'use strict';

  var bridge = window.PlayerUiJavaScriptInterface;
  var bar, playButton, seekBar, timeLabel, muteButton, fullscreenButton, subtitleSelect, cueBox;
  var dragging = false;

  function element(tag, className, text) {
    var node = document.createElement(tag);
    node.className = className;
    if (text !== undefined) {
      node.textContent = text;
    }
    return node;
  }

  // 75.4 seconds read as 1:15.
  function formatTime(seconds) {
    var whole = Math.max(0, Math.floor(seconds));
    var rest = whole % 60;
    return Math.floor(whole / 60) + ':' + (rest < 10 ? '0' : '') + rest;
  }

  function showTime(current, duration) {
    timeLabel.textContent = formatTime(current) + ' / ' + formatTime(duration);
  }

  function updatePlayback() {
    playButton.textContent = bridge.isPlaying() ? 'Pause' : 'Play';
  }

  function updateTime() {
    var duration = bridge.getDuration();
    var current = bridge.getCurrentTime();
    seekBar.max = duration;
    if (!dragging) {
      seekBar.value = current;
    }
    showTime(current, duration);
  }

  function updateMute() {
    muteButton.textContent = bridge.isMuted() ? 'Unmute' : 'Mute';
  }

  function updateFullscreen() {
    fullscreenButton.textContent = bridge.isFullscreen() ? 'Exit fullscreen' : 'Fullscreen';
  }

  function updateSubtitles() {
    var tracks = JSON.parse(bridge.getAvailableSubtitles());
    var current = JSON.parse(bridge.getSubtitle());
    while (subtitleSelect.firstChild) {
      subtitleSelect.removeChild(subtitleSelect.firstChild);
    }
    tracks.forEach(function (track) {
      var option = element('option', 'ui-subtitle', track.label);
      option.value = track.id;
      subtitleSelect.appendChild(option);
    });
    if (current) {
      subtitleSelect.value = current.id;
    }
    subtitleSelect.disabled = tracks.length === 0;
  }

  // A cue is known by its start and text: its exit carries the same as its enter.
  function cueKey(cue) {
    return cue.start + ' ' + cue.text;
  }

  function showCue(event) {
    var line = element('div', 'ui-cue', event.detail.text);
    line.setAttribute('data-cue', cueKey(event.detail));
    cueBox.appendChild(line);
  }

  function removeCue(event) {
    for (var i = 0; i < cueBox.childNodes.length; i++) {
      if (cueBox.childNodes[i].getAttribute('data-cue') === cueKey(event.detail)) {
        cueBox.removeChild(cueBox.childNodes[i]);
        return;
      }
    }
  }

  function updateAll() {
    updatePlayback();
    updateTime();
    updateMute();
    updateFullscreen();
    updateSubtitles();
  }

  // The bar's height in device pixels is the part at the bottom that the player view leaves to
  // the page; nothing is taken at the top.
  function reportSizes() {
    bridge.setUiSizes(0, bar.getBoundingClientRect().height * (window.devicePixelRatio || 1));
  }

  function on(names, handler) {
    names.forEach(function (name) {
      window.addEventListener(name, handler);
    });
  }

  function build() {
    bar = element('div', 'ui-controlbar');

    playButton = element('button', 'ui-play', 'Play');
    playButton.addEventListener('click', function () {
      if (bridge.isPlaying()) {
        bridge.pause();
      } else {
        bridge.play();
      }
    });

    seekBar = element('input', 'ui-seekbar');
    seekBar.type = 'range';
    seekBar.min = 0;
    seekBar.max = 0;
    seekBar.step = 'any';
    seekBar.value = 0;
    seekBar.addEventListener('input', function () {
      dragging = true;
      showTime(Number(seekBar.value), bridge.getDuration());
    });
    seekBar.addEventListener('change', function () {
      dragging = false;
      bridge.seek(Number(seekBar.value));
    });

    timeLabel = element('span', 'ui-time', '0:00 / 0:00');

    muteButton = element('button', 'ui-mute', 'Mute');
    muteButton.addEventListener('click', function () {
      if (bridge.isMuted()) {
        bridge.unmute();
      } else {
        bridge.mute();
      }
    });

    subtitleSelect = element('select', 'ui-subtitles');
    subtitleSelect.addEventListener('change', function () {
      bridge.setSubtitle(subtitleSelect.value);
    });

    // No player event tells of fullscreen, so the label follows the click.
    fullscreenButton = element('button', 'ui-fullscreen', 'Fullscreen');
    fullscreenButton.addEventListener('click', function () {
      if (bridge.isFullscreen()) {
        bridge.exitFullscreen();
      } else {
        bridge.enterFullscreen();
      }
      updateFullscreen();
    });

    bar.appendChild(playButton);
    bar.appendChild(seekBar);
    bar.appendChild(timeLabel);
    bar.appendChild(muteButton);
    bar.appendChild(subtitleSelect);
    bar.appendChild(fullscreenButton);
    document.body.appendChild(bar);

    // The text of the cues showing, above the bar.
    cueBox = element('div', 'ui-cues');
    document.body.appendChild(cueBox);
  }

  function start() {
    build();
    // Events arrive under their class names, which don't say what they carry (see PlayerEventNames):
    // PlaylistEnded is ready, Unmuted the end of playback, Stopping unmute, Unloaded time shifted and
    // Empty the source unloaded.
    on(['Play', 'Playing', 'Paused', 'Started', 'Unmuted', 'PlaylistEnded', 'Empty'], updatePlayback);
    on(['TimeChanged', 'Seek', 'SeekCompleted', 'TimeShift', 'Unloaded', 'PlaylistEnded', 'Loaded', 'PlaylistTransition',
        'Empty'], updateTime);
    on(['Muted', 'Stopping'], updateMute);
    on(['SubtitleAdded', 'SubtitleTrackAdded', 'SubtitleChanged', 'SubtitleTrackChanged', 'SubtitleRemoved',
        'SubtitleTrackRemoved', 'PlaylistEnded', 'Loaded', 'Empty'], updateSubtitles);
    on(['CueEnter'], showCue);
    on(['CueExit'], removeCue);
    window.addEventListener('resize', reportSizes);
    updateAll();
    reportSizes();
    bridge.uiReady();
  }

  // Without the bridge there is no player to show.
  if (!bridge) {
    return;
  }
  if (document.readyState === 'loading') {
    document.addEventListener('DOMContentLoaded', start);
  } else {
    start();
  }
})();
