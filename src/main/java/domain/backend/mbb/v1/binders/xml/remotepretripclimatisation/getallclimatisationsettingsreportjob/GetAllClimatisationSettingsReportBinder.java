/*
 * Binds a getAllClimatisationSettingsReport element into a new GetAllClimatisationSettingsReport
 * by checking the start tag, walking the element's children and checking the end tag. Every child
 * element is skipped and logged at debug level, and handleAttribute only reads each attribute's
 * name. As a result, the returned model, which is also stored in the context, carries nothing read
 * from the input. The parser must start on the element's start tag and is left on its end tag.
 * Parser, I/O and number errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.getallclimatisationsettingsreportjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.getallclimatisationsettingsreportjob.GetAllClimatisationSettingsReport;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class GetAllClimatisationSettingsReportBinder implements IModelBinder {

    /**
     * Constructor
     */
    public GetAllClimatisationSettingsReportBinder() {
        super();
    }

    /**
     * Binds a getAllClimatisationSettingsReport
     * @return GetAllClimatisationSettingsReport
     */
    @Override
    public Object parse(BindingContext context) throws BinderException {
        // The context must be an XmlBindingContext; any other type fails here with
        // ClassCastException, which none of the catch clauses handles.
        XmlBindingContext bindingContext = (XmlBindingContext)context;
        try {
            KXmlParser parser = bindingContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // Child elements are looked up in the getAllClimatisationSettingsReportJob namespace;
            // the name field is overwritten per child before use.
            BindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/getAllClimatisationSettingsReportJob", parser.getName());
            // Throws, ending as BinderException, unless the parser is on a start tag with the
            // context's namespace and name.
            parser.require(KXmlParser.START_TAG, bindingContext.namespace, bindingContext.name);
            GetAllClimatisationSettingsReport model = new GetAllClimatisationSettingsReport();
            // The count is read again on each pass, and it stays the same while the parser remains
            // on this start tag.
            for (int i = 0; i < parser.getAttributeCount(); i++)
                handleAttribute(parser, model, i);

            parser.isEmptyElementTag();
            boolean done = false;
            boolean tokenFound = false;
            while (!done) {
                // Since every child is skipped whole, the first END_TAG returned here closes this
                // element. For an empty element it is the very first event.
                int token = parser.next();
                parser.getText();
                switch (token) {
                    case KXmlParser.END_TAG:
                        done = true;
                        break;
                    case KXmlParser.START_TAG:
                    {
                        nextContext.name = parser.getName();
                        String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (type != null) {
                            int index = type.indexOf(':');
                            if (index > -1)
                            {
                                type = type.substring(index + 1);
                            }
                        }
                        String unhandledName = parser.getName();
                        // skipSubTree consumes the child and its descendants and stops on the
                        // child's end tag, so the next loop pass continues with the following
                        // sibling.
                        parser.skipSubTree();
                        Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(unhandledName).toString());
                    }
                    break;
                case KXmlParser.TEXT:
                    tokenFound = true;
                    break;
                default:
                    break;

                }
            }
            // Confirms that the END_TAG which ended the loop matches the context's namespace and
            // name.
            parser.require(KXmlParser.END_TAG, bindingContext.namespace, bindingContext.name);
            bindingContext.model = model;
            return model;
        } catch (NumberFormatException e) {
            // Each of the three failure kinds is logged under this class name and rethrown as
            // BinderException with the original as cause.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    private void handleAttribute(KXmlParser parser, GetAllClimatisationSettingsReport model, int n) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(n);
    }
}
