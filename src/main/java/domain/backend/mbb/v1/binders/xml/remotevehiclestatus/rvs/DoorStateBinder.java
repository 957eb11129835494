/*
 * Builds a DoorState from one element: its locked, open and safe attributes become boolean fields,
 * and its doorId and doorStateUnavailableEnum children go to DoorIdBinder and
 * DoorStateUnavailableEnumBinder, which share the same parser. A loop reads events until the first
 * end tag it meets. That tag is this element's own, because each child binder or skipSubTree()
 * consumes a child through its end tag. Any other child element is skipped with its subtree and
 * logged, and text between children is ignored. Parser, I/O and number format errors are logged
 * and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorId;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorState;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorStateUnavailableEnum;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class implements the logic of mapping the XML schema which is defined with
 * the class {@link DoorState} to an object of this class.
 */
public class DoorStateBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext typedContext = (XmlBindingContext)context;
			KXmlParser parser = typedContext.parser;
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES,
					true);

          	// Built while the parser is still on this element's start tag; only its name is
          	// replaced later, once per child, and every child is bound through this same parser.
          	BindingContext childContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/rvs", parser.getName());
			parser.require(XmlPullParser.START_TAG, typedContext.namespace,
					typedContext.name);

            DoorState model;
          	model = new DoorState();

            int attCount = parser.getAttributeCount();
			for (int i = 0; i < attCount; ++i) {
				handleAttribute(parser, model, i);
			}

            boolean isEndTag = parser.isEmptyElementTag();
            boolean end = false;
            boolean hasText = false;

              // For an empty element written as a single self-closing tag, the first next()
              // already returns the end tag, so the loop exits at once and the model carries only
              // what the attributes set.
              while (!end) {

                int event = parser.next();
                String text = parser.getText();
				switch (event) {

				case XmlPullParser.START_TAG:
				    // The child binder's require() checks this name in the rvs namespace, so
				    // children in another namespace fail.
				    childContext.name = parser.getName();

				    String nameToCheck = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                    if (nameToCheck != null)   {
                        int indexOfColon = nameToCheck.indexOf(':');
                        if (indexOfColon > -1) {
                            nameToCheck = nameToCheck.substring(indexOfColon + 1);
                        }

                    }

                    // Children may come in any order, and a repeated doorId or
                    // doorStateUnavailableEnum element calls its setter again with the later
                    // value.
                    if ("doorId".equals(parser.getName())) {
                        IModelBinder childBinder = new DoorIdBinder();
                        Object child = childBinder.parse(childContext);
                        model.setDoorId((DoorId) child);
                    } else if ("doorStateUnavailableEnum".equals(parser.getName())) {
                        IModelBinder childBinder = new DoorStateUnavailableEnumBinder();
                        Object child = childBinder.parse(childContext);
                        model.setDoorStateUnavailableEnum((DoorStateUnavailableEnum) child);
                    } else {
				        String name = parser.getName();
				        // skipSubTree() leaves the parser on the unknown element's own end tag, so
				        // its nested end tags never reach the END_TAG case and cannot end the loop
				        // early.
				        parser.skipSubTree();
				        Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(name).toString());
				    }
				    break;

				case XmlPullParser.END_TAG:
					// Only this element's end tag reaches here; the require() after the loop
					// confirms its namespace and name.
					end = true;
					break;

				case XmlPullParser.TEXT:
                    hasText = true;
				}
			}
            parser.require(XmlPullParser.END_TAG, typedContext.namespace,
					typedContext.name);

            typedContext.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(),e);
        } catch (XmlPullParserException e) {
           Log.e(getClass().getName(), "Failed to parse XML input", e);
           throw new BinderException(e.getMessage(),e);
        }
    }

    /**
     * Called once per attribute index while the parser is still on the start tag, before any child
     * is read.
     */
    private void handleAttribute(KXmlParser parser, DoorState model, int i)
			throws XmlPullParserException, IOException {

		String name = parser.getAttributeName(i);

		// With namespace processing on, attributes are matched by local name only, whatever their
		// namespace; any attribute not listed here is ignored.
		if ("locked".equals(name)) {
			model.setLocked(Booleans.parseBoolean(parser.getAttributeValue(i)));
		} else if ("open".equals(name)) {
			model.setOpen(Booleans.parseBoolean(parser.getAttributeValue(i)));
		} else if ("safe".equals(name)) {
			model.setSafe(Booleans.parseBoolean(parser.getAttributeValue(i)));
		}
	}
}
