/*
 * Builds a SpecialModeDefinitionListType by collecting each child element named mode into the
 * model's mode list, in document order. Any other child is skipped with a debug log. parse checks
 * the starting tag, then loops over parser events and hands each mode child to
 * SpecialModeTypeBinder through one shared nextContext whose name is updated for each child. The
 * loop stops at the element's own end tag. The model is stored in the context and returned, and
 * number, I/O and XML failures surface as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommontypes.SpecialModeTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.SpecialModeDefinitionListType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has no fields; the parser inside the context carries all state between this binder and the child
 * binders it creates.
 */
public class SpecialModeDefinitionListTypeBinder implements IModelBinder {

    /**
     * Expects the parser on this element's start tag and leaves it on the matching end tag.
     * Attributes of this element are not read.
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            boolean hasText = false;

            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            // One context is reused for every child. It fixes the namespace the child binder is
            // given, and its name is overwritten at each start tag.
            BindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsProfile", parser.getName());

            // Fails with an XmlPullParserException, wrapped below, unless the parser is on a start
            // tag matching the context's namespace and name.
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
            SpecialModeDefinitionListType model = new SpecialModeDefinitionListType();
            IModelBinder modelBinder;

            if (parser.isEmptyElementTag()) {
                // Nothing to do here when the tag is empty...
            }

            // Processing tag's body
            boolean done = false;
            while (!done) {

                int state = parser.next();
                hasText = hasText || ((state == XmlPullParser.TEXT) && (parser.getText() != null) && (parser.getText().length() > 0));

                switch (state) {

                    case XmlPullParser.START_TAG:
                        // a start tag was found, reading it's name
                        nextContext.name = parser.getName();

                        String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

                        if (type != null) {
                            int pos = type.indexOf(':');
                            if (pos > -1) {
                                type = type.substring(pos + 1);
                            }
                        }

                        // Only the local name is compared. The child binder is called while the
                        // parser is on the mode start tag, and this loop relies on it returning
                        // with the parser on that child's end tag; otherwise end tags inside the
                        // child would stop this loop.
                        if ("mode".equals(parser.getName())) {
                            modelBinder = new SpecialModeTypeBinder();
                            SpecialModeType object = (SpecialModeType) modelBinder.parse(nextContext);
                            // The list is created on the first mode child, so with no mode
                            // children this binder never calls setMode. Three mode children give a
                            // list of three entries in document order.
                            if (model.getMode() == null) {
                                model.setMode(new ArrayList());
                            }
                            model.getMode().add(object);
                            // Leaves the switch so that a parsed mode child is not also skipped
                            // and logged as unknown.
                            break;
                        }

                        String name = parser.getName();

                        // Any other child is consumed whole, so its end tag cannot be mistaken for
                        // this element's end.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + name);

                        break;

                    // Because children are consumed in full, this END_TAG belongs to the element
                    // itself.
                    case XmlPullParser.END_TAG:
                        // The current tag has been processed
                        done = true;
                        break;

                    default:
                        break;
                }
            }

            // require the end tag
            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
            // The model is published through the context as well as returned.
            context.model = model;

            return model;
        } catch (NumberFormatException e) {
            // This binder parses no numbers itself, so this catch only matters for an exception
            // escaping the nested parse call.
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
}
