/*
 * Binds a list element into a ChangeSystemSignalList by walking its direct children with the
 * shared pull parser. Each ChangeSystemSignal child is bound by ChangeSystemSignalListEntryBinder
 * and appended in document order. Other children are skipped whole and logged. The first END_TAG
 * the loop meets ends it. Because entries and skipped subtrees consume their own end tags, that
 * END_TAG is the list's own, which the final require checks.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.ChangeSystemSignalList;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.ChangeSystemSignalListEntry;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Class: ChangeSystemSignalListBinder
 * Class handling binding of Xml-Elements of the type ChangeSystemSignalList(..)
 */
public class ChangeSystemSignalListBinder implements IModelBinder {

    /**
     * Method: parse
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        Object model;
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // One context is reused for every child; only its name field is overwritten per child
            // before it is passed down.
            BindingContext nextBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsCommand", parser.getName());
            // The loop below assumes the parser starts on this list's START_TAG with the expected
            // namespace and name.
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
            model = new ChangeSystemSignalList();
            // read elements
            boolean done = false;

            parser.isEmptyElementTag();
            String elementText = "";
            while (!done) {
                // next reports START_TAG, TEXT and END_TAG events here; any event type other than
                // these three falls through the switch unchanged.
                int eventType = parser.next();

                elementText = parser.getText();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // Setting the child's name lets the entry binder's own start and end tag
                        // checks match this child.
                        nextBindingContext.name = parser.getName();
                        // Reads the schema-instance type attribute and keeps only the part after
                        // the first colon, for example "ns2:ChangeSystemSignal" becomes
                        // "ChangeSystemSignal".
                        String elementTypeName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (elementTypeName != null) {
                            //if the said attribute exists, then trim off any text preceding a colon (":")
                            int colonIndex = elementTypeName.indexOf(':');
                            if (colonIndex > -1) {
                                elementTypeName = elementTypeName.substring(colonIndex + 1);
                            }
                        }
                        if ("ChangeSystemSignal".equals(parser.getName())) {
                            IModelBinder binder = new ChangeSystemSignalListEntryBinder();
                            // The entry binder returns with the parser on the child's end tag, so
                            // the next call to next moves past that child.
                            Object objectToAdd = binder.parse(nextBindingContext);
                            // The list is created on the first entry only, so an element with no
                            // ChangeSystemSignal children leaves the property as the model created
                            // it.
                            if (((ChangeSystemSignalList) model).getChangeSystemSignal() == null) {
                                ((ChangeSystemSignalList) model).setChangeSystemSignal(new ArrayList<>());
                            }
                            ((ChangeSystemSignalList) model).getChangeSystemSignal().add((ChangeSystemSignalListEntry) objectToAdd);
                        } else {
                            String elementName = parser.getName();
                            // Moves the parser to the end tag of the unknown child, so none of its
                            // nested tags is mistaken for the list's end.
                            parser.skipSubTree();
                            Log.d(this.getClass().getName(), "Unknown element: " + elementName);
                        }
                        break;
                    case XmlPullParser.TEXT:
                        break;
                    case XmlPullParser.END_TAG:
                        // Any END_TAG seen here belongs to the list itself, including the
                        // immediate one of an empty element.
                        done = true;
                        break;
                }
            }
            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

            context.model = model;

        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
        return model;
    }

}
