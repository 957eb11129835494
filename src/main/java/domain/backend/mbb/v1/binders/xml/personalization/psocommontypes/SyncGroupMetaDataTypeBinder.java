/*
 * Reads one XML element from the pull parser into a SyncGroupMetaDataType and fills four fields
 * from its children: one timestamp, converted by DatatypeHandler.parseDateTime, and three numbers,
 * converted with Long.parseLong. The caller passes an XmlBindingContext whose parser sits on the
 * element's start tag. The method walks the children, reads each known one with a SimpleTypeBinder
 * through a shared sub-context, skips unknown ones and stops at the closing tag. The model is
 * returned and also stored on the caller's context, and number, I/O and parser failures come back
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psocommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SyncGroupMetaDataTypeBinder implements IModelBinder
{
  public Object parse(BindingContext context) throws BinderException
  {
    XmlBindingContext xmlctx = (XmlBindingContext)context;
    KXmlParser parser = xmlctx.parser;
    try
    {
      // Namespace processing makes getName return local names, which the string comparisons below
      // need, and lets require check namespace URIs as well as names.
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
      
      // The loop reuses one sub-context for every child. Its namespace stays fixed, and its name
      // is overwritten on each start tag before a child binder reads it.
      XmlBindingContext subctx = new XmlBindingContext(parser, null,
        "http://www.vw.com/mbb/psoCommonTypes", parser.getName());
      
      // The parser must sit on the start tag whose namespace and name the caller put into xmlctx.
      // Any other position throws XmlPullParserException, which is reported as BinderException.
      parser.require(XmlPullParser.START_TAG, xmlctx.namespace,
        xmlctx.name);
      
        SyncGroupMetaDataType modelInstance = new SyncGroupMetaDataType();
        boolean continueLoop = true;
        boolean isEmptyElement = parser.isEmptyElementTag();
        int eventType = 0;
        boolean processCharacters = false;
        // The first END_TAG seen at this level is treated as this element's own closing tag. That
        // only holds because each child branch consumes its child up to that child's end tag. An
        // empty element reaches END_TAG at once and returns a model with no fields set.
        while (continueLoop)
        {
          eventType = parser.next();
          String s = parser.getText();
          switch (eventType)
          {

            case XmlPullParser.START_TAG :
              
              subctx.name = parser.getName();
              String xsiType = 
                parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
              
              if(xsiType != null)
              {
                int p = xsiType.indexOf(':');
                if(p > -1)
                {
                  xsiType = xsiType.substring(p + 1);
                }
              }
              
              
                // Children are matched by local name in any order. A repeated child calls the
                // setter again, so the last value wins.
                if ("clientTimestamp".equals(parser.getName()))
                {
                  SimpleTypeBinder readerClientTimestamp = new SimpleTypeBinder();
                  Object _clientTimestamp = readerClientTimestamp.parse(subctx);

                  modelInstance.setClientTimestamp(
                    DatatypeHandler.parseDateTime((java.lang.String) _clientTimestamp));
                }
                else if ("processCode".equals(parser.getName()))
                {
                  SimpleTypeBinder readerProcessCode = new SimpleTypeBinder();
                  Object _processCode = readerProcessCode.parse(subctx);

                  // Text such as "42" becomes 42L. Text like "4x2" throws NumberFormatException,
                  // which the catch below logs and rethrows as BinderException.
                  modelInstance.setProcessCode(
                    Long.parseLong((java.lang.String) _processCode));
                }
                else if ("revisionNumber".equals(parser.getName()))
                {
                  SimpleTypeBinder readerRevisionNumber = new SimpleTypeBinder();
                  Object _revisionNumber = readerRevisionNumber.parse(subctx);

                  modelInstance.setRevisionNumber(
                    Long.parseLong((java.lang.String) _revisionNumber));
                }
                else if ("syncGroupNumber".equals(parser.getName()))
                {
                  SimpleTypeBinder readerSyncGroupNumber = new SimpleTypeBinder();
                  Object _syncGroupNumber = readerSyncGroupNumber.parse(subctx);

                  modelInstance.setSyncGroupNumber(
                    Long.parseLong((java.lang.String) _syncGroupNumber));
                }
                else
                {
                  // skipSubTree consumes the unknown child and all its descendants up to its
                  // matching end tag. Without it, the loop would stop early on a nested end tag.
                  String name = parser.getName();
                  parser.skipSubTree();
                  Log.d(this.getClass().getName(), "Unknown element: " + name);
                }
              break;
            case XmlPullParser.END_TAG :
              continueLoop = false;
              break;
            case XmlPullParser.TEXT :
              processCharacters = true;
              break;
            default :
              // Nothing to do...
          }
        }
        // Checks that the loop stopped on this element's own end tag. The parser is left there, so
        // the caller's next call to next() moves past it.
        parser.require(XmlPullParser.END_TAG, xmlctx.namespace,
          xmlctx.name);
        
        // Storing the model on the caller's context makes it readable from there as well as from
        // the return value.
        xmlctx.model = modelInstance;

        return modelInstance;
    }
    catch (NumberFormatException e)
    {
      // Each of the three caught failure types is logged with its cause and rethrown as
      // BinderException, keeping the original exception as the cause.
      Log.e(this.getClass().getName(),
        "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    }
    catch (IOException e)
    {
      Log.e(this.getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    }
    catch (XmlPullParserException e)
    {
      Log.e(this.getClass().getName(), "Failed to parse XML input", e);
      throw new BinderException(e.getMessage(), e);
    }
  }
}
