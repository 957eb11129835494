/*
 * Reads the children of a pncInstallContractJob element into a PncInstallContractJobType. After
 * checking the start tag, parse pulls events until it reaches an end tag. Each known child is
 * handed to SimpleTypeBinder, and its text is converted into the matching field: Base64 decoding
 * for contractContainer, a long for the two counters. Unknown children are skipped and logged. The
 * end tag that stops the loop must be this element's own, so every child branch has to consume the
 * whole child element.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncinstallcontractjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractjob.PncInstallContractJobType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncInstallContractJobTypeBinder implements IModelBinder {
	public PncInstallContractJobTypeBinder() {
	}

	public Object parse(BindingContext context) throws BinderException {
		XmlBindingContext xmlContext = (XmlBindingContext) context;
		try {
			KXmlParser parser = xmlContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			// Children are bound with this schema's namespace; the name is replaced with each
			// child's name before that child is parsed.
			XmlBindingContext internalContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/pncInstallContractJob", parser.getName());
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			PncInstallContractJobType model = new PncInstallContractJobType();

			int attributeCount = parser.getAttributeCount();
			for (int i = 0; i < attributeCount; i++) {
				handleAttribute(parser, model, i);
			}
			boolean isEmptyElementTag = parser.isEmptyElementTag();
			boolean stop = false;
			boolean gotBody = false;
			// Loop ends at the first END_TAG event; text between children is noted and otherwise
			// ignored.
			while (!stop) {
				int read = parser.next();
				parser.getText();

				switch (read) {
					case XmlPullParser.TEXT: {
						gotBody = true;
						break;
					}
					case XmlPullParser.START_TAG: {
						// The child binder receives the child's own name, so its start-tag check
						// matches the element the parser is on.
						internalContext.name = parser.getName();
						String av = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						// Strip the namespace prefix from xsi:type
						if (av != null) {
							int colon = av.indexOf(':');
							if (colon > -1) {
								av = av.substring(colon + 1);
							}
						}
						if ("contractContainer".equals(parser.getName())) {
							SimpleTypeBinder binder = new SimpleTypeBinder();
							String value = (String) binder.parse(internalContext);
							// The child's text is Base64-decoded and the decoded result is stored
							// as the contract container.
							model.setContractContainer(Base64.decode(value));
						} else if ("contractMemoryIndex".equals(parser.getName())) {
							SimpleTypeBinder binder = new SimpleTypeBinder();
							String value = (String) binder.parse(internalContext);
							// Long.parseLong accepts an optional sign and decimal digits: "42"
							// gives 42, while "abc" or "9223372036854775808" (one past
							// Long.MAX_VALUE) throws NumberFormatException, caught below.
							model.setContractMemoryIndex(Long.parseLong(value));
						} else if ("sessionCounterMbb".equals(parser.getName())) {
							SimpleTypeBinder binder = new SimpleTypeBinder();
							String value = (String) binder.parse(internalContext);
							model.setSessionCounterMbb(Long.parseLong(value));
						} else {
							String ignored = parser.getName();
							// skipSubTree moves the parser to the end tag of this unknown child,
							// so its nested elements and its end tag do not end the loop.
							parser.skipSubTree();
							Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(ignored).toString());
						}
						break;
					}
					// Because each child branch leaves the parser on that child's end tag, the
					// next END_TAG read here is the parent's.
					case XmlPullParser.END_TAG: {
						stop = true;
						break;
					}
				}

			}
			// Confirms the loop stopped on this element's own end tag, not on some other one.
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
			xmlContext.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(KXmlParser parser, PncInstallContractJobType model, int i) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);

	}

}
