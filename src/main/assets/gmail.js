// The Gmail page script: named calls the email tools make on mail.google.com in the hidden
// browser (window.__miriGmail). Every call answers plain JSON values.
(function () {
  if (window.__miriGmail) return;
  var ADDRESS = /[A-Za-z0-9.!#$%&'*+\/=?^_`{|}~-]+@[A-Za-z0-9.-]+\.[A-Za-z]{2,}/;
  function text(el) { return el ? (el.innerText || el.textContent || '').replace(/\s+/g, ' ').trim() : ''; }
  function main() { return document.querySelector('div[role="main"]'); }
  function accountButton() {
    var links = document.querySelectorAll('a[aria-label]');
    for (var i = 0; i < links.length; i++) {
      var label = links[i].getAttribute('aria-label') || '';
      if (/SignOutOptions|accounts\.google\.com/.test(links[i].href || '') && ADDRESS.test(label)) return label;
    }
    return null;
  }
  function account() {
    var label = accountButton();
    var m = label && label.match(ADDRESS);
    return m ? m[0] : null;
  }
  function pageOf(hash) { var m = /\/p(\d+)$/.exec(hash || ''); return m ? parseInt(m[1], 10) : 1; }
  window.__miriGmail = {
    state: function () {
      var gmail = location.host === 'mail.google.com' && location.pathname.indexOf('/mail/') === 0;
      return { gmail: gmail, ready: gmail && !!main(), account: account(), hash: location.hash };
    },
    accounts: function () {
      var address = account();
      if (!address) return [];
      var label = (accountButton() || '').replace(/^[^:]*:\s*/, '').replace(ADDRESS, '').replace(/[()]/g, '').trim();
      return [{ address: address, label: label }];
    },
    go: function (hash) {
      var stayed = location.hash === hash;
      location.hash = hash;
      return { stayed: stayed };
    },
    refresh: function () { location.reload(); return true; },
    rows: function (index) {
      var wanted = Math.floor(index / 50) + 1;
      var hash = location.hash.replace(/\/p\d+$/, '');
      if (pageOf(location.hash) !== wanted) {
        location.hash = wanted > 1 ? hash + '/p' + wanted : hash;
        return { loaded: false };
      }
      var box = main();
      if (!box) return { loaded: false };
      var rows = [];
      var trs = box.querySelectorAll('tr.zA');
      for (var i = 0; i < trs.length; i++) {
        var tr = trs[i];
        var thread = tr.querySelector('[data-legacy-thread-id]') || tr.querySelector('[data-thread-id]');
        var ref = thread && (thread.getAttribute('data-legacy-thread-id') || thread.getAttribute('data-thread-id'));
        if (!ref) continue;
        var from = tr.querySelector('.yW span[email]');
        var date = tr.querySelector('.xW span[title]');
        rows.push({
          ref: ref.replace(/^#?thread-f:/, ''),
          from: from ? ((from.getAttribute('name') || '') + ' <' + from.getAttribute('email') + '>').trim() : text(tr.querySelector('.yW')),
          subject: text(tr.querySelector('.bog')),
          preview: text(tr.querySelector('.y2')).replace(/^[-\s]+/, ''),
          date: date ? date.getAttribute('title') : '',
          unread: tr.classList.contains('zE')
        });
      }
      var older = document.querySelector('div[role="button"][aria-label="Older"], div[role="button"][data-tooltip="Older"]');
      var more = !!older && older.getAttribute('aria-disabled') !== 'true';
      return { loaded: true, rows: rows, more: more };
    },
    conversation: function (ref, chars, fresh) {
      var subject = document.querySelector('h2.hP');
      if (!subject) return { loaded: false };
      var bodies = document.querySelectorAll('.a3s');
      var body = bodies.length ? text(bodies[bodies.length - 1]) : '';
      var senders = document.querySelectorAll('.gD[email]');
      var sender = senders.length ? senders[senders.length - 1] : null;
      var dates = document.querySelectorAll('.g3[title]');
      return {
        loaded: true,
        subject: text(subject),
        from: sender ? ((sender.getAttribute('name') || '') + ' <' + sender.getAttribute('email') + '>').trim() : '',
        date: dates.length ? dates[dates.length - 1].getAttribute('title') : '',
        body: body.substring(0, chars),
        truncated: body.length > chars
      };
    }
  };
})();
