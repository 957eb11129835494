/*
 * Binds the children of one XML element into a PncInstallContractAckResType. parse expects the
 * shared pull parser on that element's start tag and loops over direct children. sessionCounterMbb
 * is read as text through SimpleTypeBinder and converted to a long, and every other child is
 * skipped. It returns with the parser on the element's own end tag and stores the model on the
 * caller's context. Number, I/O and XML failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncinstallcontractackres;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackres.PncInstallContractAckResType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncInstallContractAckResTypeBinder
	implements IModelBinder
{

	public Object parse(BindingContext bindingcontext)
		throws BinderException
	{
		try
		{
			XmlBindingContext xmlbindingcontext = (XmlBindingContext)bindingcontext;
			KXmlParser kxmlparser = xmlbindingcontext.parser;
			// With namespace processing on, getName returns the local name, so a prefixed
			// ns:sessionCounterMbb still matches the literal below.
			kxmlparser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			String elementName = kxmlparser.getName();
			// One child context is shared by all children; only its name is reset at each start
			// tag.
			XmlBindingContext nextContext = new XmlBindingContext(kxmlparser, null, "http://www.vw.com/mbb/pncInstallContractAckRes", elementName);
			// Event 2 is START_TAG; this throws unless the parser is on the element the caller's
			// context names.
			kxmlparser.require(2, xmlbindingcontext.namespace, xmlbindingcontext.name);
			PncInstallContractAckResType pncinstallcontractackrestype = new PncInstallContractAckResType();
			kxmlparser.isEmptyElementTag();
			boolean done = false;
			boolean hasText = false;
			// Children are consumed through their own end tags, so the first END_TAG reached here
			// belongs to this element. An empty element like <x/> ends the loop at once with the
			// counter never set.
			while (!done)
			{
				int eventType = kxmlparser.next();
				kxmlparser.getText();
				switch (eventType)
				{
				case 2: // START_TAG
					nextContext.name = kxmlparser.getName();
					String type = kxmlparser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (type != null)
					{
						int prefixIndex = type.indexOf(':');
						if (prefixIndex > -1)
							type = type.substring(prefixIndex + 1);
					}
					if ("sessionCounterMbb".equals(kxmlparser.getName()))
					{
						SimpleTypeBinder simpletypebinder = new SimpleTypeBinder();
						Object child = simpletypebinder.parse(nextContext);
						// Text such as "17" becomes 17L; null, empty, non-numeric or out-of-range
						// text throws NumberFormatException, which the catch below rethrows as
						// BinderException.
						pncinstallcontractackrestype.setSessionCounterMbb(Long.parseLong((String)child));
					} else
					{
						String tag = kxmlparser.getName();
						// Any other child is skipped with its whole subtree and only logged, so
						// unknown elements do not fail the parse.
						kxmlparser.skipSubTree();
						Log.d(getClass().getName(), (new StringBuffer()).append("Unknown element: ").append(tag).toString());
					}
					break;

				case 3: // END_TAG
					done = true;
					break;

				case 4: // TEXT
					hasText = true;
					break;
				}
			}
			// Event 3 is END_TAG; this verifies the loop ended on this element's closing tag.
			kxmlparser.require(3, xmlbindingcontext.namespace, xmlbindingcontext.name);
			// Storing the model on the caller's context makes it available there as well as
			// through the return value.
			xmlbindingcontext.model = pncinstallcontractackrestype;
			return pncinstallcontractackrestype;
		}
		catch (NumberFormatException numberformatexception)
		{
			Log.e(getClass().getName(), "Error while trying to parse string into a number", numberformatexception);
			throw new BinderException(numberformatexception.getMessage(), numberformatexception);
		}
		catch (IOException ioexception)
		{
			Log.e(getClass().getName(), "I/O error while binding", ioexception);
			throw new BinderException(ioexception.getMessage(), ioexception);
		}
		catch (XmlPullParserException xmlpullparserexception)
		{
			Log.e(getClass().getName(), "Failed to parse XML input", xmlpullparserexception);
			throw new BinderException(xmlpullparserexception.getMessage(), xmlpullparserexception);
		}
	}

}
